/*
 * Checks DummyActivity's two entry paths, which it chooses by the launch intent's flags, using
 * DoraService.mPGC_status as the shared static the activity polls. Launched with
 * FLAG_ACTIVITY_NEW_TASK, it shows a wait text, ignores Back, then shows the end text for the
 * status it reads and finishes. Launched with other flags, it starts MainActivity and finishes.
 */
package jwo.monkey.autodora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import jwo.autodoralibrary.R;

@RunWith(RobolectricTestRunner.class)
public class DummyActivityTest {
	private static DummyActivity start(int flags) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DummyActivity.class).setFlags(flags);
		return Robolectric.buildActivity(DummyActivity.class, intent).setup().get();
	}

	private static void idle(int ms) {
		// Advances the main looper clock by ms, running the activity's delayed polls that fall due
		// within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void fromTheServiceItShowsTheStatusUntilTheSearchEnds() {
		// Pairs with texts by index: status 3 should show the finished text and status 2 the
		// interrupted text. While the status is 1, the wait text stays.
		int[] ends = {3, 2};
		int[] texts = {R.string.computing_finished, R.string.computing_interrupted};
		for (int i = 0; i < ends.length; i++) {
			DoraService.mPGC_status = 1;
			DummyActivity activity = start(Intent.FLAG_ACTIVITY_NEW_TASK);
			TextView status = activity.findViewById(R.id.pgc_status);
			idle(150);
			assertEquals(activity.getString(R.string.please_wait), status.getText().toString());
			activity.onBackPressed();
			assertFalse(activity.isFinishing());
			DoraService.mPGC_status = ends[i];
			idle(150);
			assertEquals(activity.getString(texts[i]), status.getText().toString());
			// The finish comes a further delay after the end text appears, and it must happen
			// within these 250 ms.
			idle(250);
			assertTrue(activity.isFinishing());
		}
	}

	@Test
	public void startedWithoutTheServiceItForwardsToMainActivity() {
		DummyActivity activity = start(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		assertTrue(activity.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
