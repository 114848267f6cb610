package jwo.monkey.autodora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jwo.autodoralibrary.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startsWithoutRootAndShowsTheKeyNotice() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertFalse(activity.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE)
				.getBoolean("HasRootPermission", true));
		TextView notice = activity.findViewById(R.id.notice_title);
		assertEquals(activity.getString(R.string.notice_error_key), notice.getText().toString());
	}
}
