/*
 * Checks that MainActivity, started where su succeeds, stores root permission, shows no dialog and
 * lists the touch device on the settings page. The shell commands the app runs are logged to
 * PHONE_SHELL_LOG. That log is cleared before the activity starts and read at the end to check the
 * permissions given to the device node.
 */
package jwo.monkey.autodora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import jwo.autodoralibrary.R;

/** Runs with the su stand-in first on PATH: a rooted phone. */
@RunWith(RobolectricTestRunner.class)
public class RootedMainActivityTest {
	@Test
	public void startsWithRootAndFindsTheTouchDevice() throws Exception {
		File shellLog = new File(System.getenv("PHONE_SHELL_LOG"));
		shellLog.delete();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertTrue(activity.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE)
				.getBoolean("HasRootPermission", false));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(5, false);
		shadowOf(Looper.getMainLooper()).idle();
		Spinner devices = activity.findViewById(R.id.spinnerTouchdevice);
		// Two entries: position 0, and at position 1 the device found. DoraService keeps that
		// device's node path in mDeviceInfos[0].
		assertEquals(2, devices.getCount());
		assertEquals("stand-in touchscreen", devices.getItemAtPosition(1));
		assertEquals("/dev/input/event1", DoraService.mDeviceInfos[0].mDevice);

		// the device nodes go to the app's uid alone, not to every app
		String shell = new String(Files.readAllBytes(shellLog.toPath()));
		assertTrue(shell.contains("chown " + Process.myUid() + " /dev/input/event1\nchmod 660 /dev/input/event1\n"));
		// No command may use a mode that opens the node to every app.
		assertFalse(shell.contains("777"));
	}
}
