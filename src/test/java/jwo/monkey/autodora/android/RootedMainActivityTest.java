package jwo.monkey.autodora.android;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs with the su stand-in first on PATH: a rooted phone. */
@RunWith(RobolectricTestRunner.class)
public class RootedMainActivityTest {
	@Test
	public void startsWithRootAndFindsTheTouchDevice() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertTrue(activity.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE)
				.getBoolean("HasRootPermission", false));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
