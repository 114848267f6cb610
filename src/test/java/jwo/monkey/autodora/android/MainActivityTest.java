/*
 * Exercises MainActivity under Robolectric on a phone without root: the startup state, the manual,
 * auto-run and stop buttons, the checks made before starting, the menu, and the root settings
 * page. State carried between steps lives in the MainActivity.PREFERENCE preferences file; tests
 * seed it before a click or read it afterwards. A start is recognised by the next started service
 * intent naming DoraService. Most clicks are followed by idle so the activity's delayed work runs.
 * Dialogs are read through ShadowAlertDialog, which returns the one shown most recently.
 */
package jwo.monkey.autodora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import jwo.autodoralibrary.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static void idle() {
		// Runs everything due on the main looper within the next 300 ms, which covers work the
		// activity posts with a delay after a click.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	private static SharedPreferences pref(Context context) {
		return context.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE);
	}

	private static String message(AlertDialog dialog) {
		TextView view = dialog.findViewById(android.R.id.message);
		// Meant for dialogs built with a message; the text is read from the platform's
		// android.R.id.message view.
		return view.getText().toString();
	}

	@Test
	public void startsWithoutRootAndShowsTheKeyNotice() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// The default passed here is true, so getting false proves the activity wrote false rather
		// than the key being absent.
		assertFalse(pref(activity).getBoolean("HasRootPermission", true));
		TextView notice = activity.findViewById(R.id.notice_title);
		assertEquals(activity.getString(R.string.notice_error_key), notice.getText().toString());
		// An unrooted start shows no dialog at all; the key notice appears only in the layout
		// text.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void manualRunStartsTheServiceAndSendsAnEventStopStopsIt() {
		// The folder is seeded before the activity is created, so the first click starts the
		// service with no capture-path warning in the way.
		pref(RuntimeEnvironment.getApplication()).edit()
				.putString(DoraConfig.KEY_SCREENSHOT_DIRECTORY, "/sdcard/Pictures/Screenshots").commit();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.buttonStartManualService).performClick();
		idle();
		assertEquals(DoraService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
		assertFalse(pref(activity).getBoolean("IsAutoRunMode", true));
		// The first Tracker log line carries the event, with label unroot for a phone without
		// root.
		assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("action=Manual, label=unroot"));

		activity.findViewById(R.id.buttonStopService).performClick();
		idle();
		assertEquals(DoraService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void autoRunWithoutRootWarnsAndStartsNothing() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.buttonStartAutoRunService).performClick();
		idle();
		TextView warning = (TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals(activity.getString(R.string.no_root), warning.getText().toString());
		// The warning is a dialog with a plain TextView as its content, not a message, and no
		// service is started.
		assertNull(shadowOf(activity).getNextStartedService());
	}

	@Test
	public void withoutAnAdTheThirdClickStarts() {
		// created but not started: no ad has answered yet
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
		// Skips the capture-path warning, so only the number of clicks decides when the service
		// starts.
		pref(activity).edit().putBoolean("ScreenshotPathConfirm", true).commit();
		// The check before each click proves that clicks 1 and 2 start nothing; the service
		// appears only after the third.
		for (int click = 1; click <= 3; click++) {
			assertNull(shadowOf(activity).getNextStartedService());
			activity.findViewById(R.id.buttonStartManualService).performClick();
			idle();
		}
		assertEquals(DoraService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void anInstalledScreenFilterIsConfirmedFirst() {
		PackageInfo filter = new PackageInfo();
		filter.packageName = "com.urbandroid.lux";
		filter.applicationInfo = new ApplicationInfo();
		filter.applicationInfo.packageName = filter.packageName;
		filter.applicationInfo.nonLocalizedLabel = "Lux";
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The package is installed after setup, so the lookup for it must happen at click time,
		// not at creation.
		shadowOf(activity.getPackageManager()).installPackage(filter);
		pref(activity).edit().putBoolean("ScreenshotPathConfirm", true).commit();

		activity.findViewById(R.id.buttonStartManualService).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// The message ends with the installed package's label followed by a newline.
		assertTrue(message(confirm).endsWith("Lux\n"));
		// The negative button declines and nothing starts. The second click shows the same dialog
		// again, and its positive button goes on to start the service.
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertNull(shadowOf(activity).getNextStartedService());

		activity.findViewById(R.id.buttonStartManualService).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(DoraService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void ignoringTheCapturePathWarningStartsManualRun() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(R.id.buttonStartManualService).performClick();
		idle();
		// Here the negative button means ignore: it stores ScreenshotPathConfirm as true and the
		// manual run starts anyway.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(pref(activity).getBoolean("ScreenshotPathConfirm", false));
		assertEquals(DoraService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void theMenuShowsAboutOpensThePagesAndTheDownloader() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(activity).clickMenuItem(R.id.menuAbout);
		String about = message(ShadowAlertDialog.getLatestAlertDialog());
		// The about text begins with the app name and version and includes the disclaimer string.
		assertTrue(about.startsWith("AutoDora Version:V1.0.0"));
		assertTrue(about.contains(activity.getString(R.string.disclaimer_content)));

		shadowOf(activity).clickMenuItem(R.id.menuFans);
		assertEquals("https://www.facebook.com/100000000000001", shadowOf(activity).getNextStartedActivity().getDataString());
		// Once that package is present, the FAQ item opens a URI in the app's own scheme instead
		// of an https page.
		shadowOf(activity.getPackageManager()).addPackage("com.facebook.katana");
		shadowOf(activity).clickMenuItem(R.id.menuFaq);
		assertEquals("fb://note/100000000000002", shadowOf(activity).getNextStartedActivity().getDataString());
		shadowOf(activity).clickMenuItem(R.id.menuUpdate);
		assertEquals(DownloaderActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rootSettingChangesRestartIt() {
		// Each of the three checkboxes must make the activity finish and start MainActivity again.
		int[] boxes = {R.id.checkboxForceGainRootPermission, R.id.checkboxSELinuxGainPermission, R.id.checkboxVirtualDevice};
		for (int box : boxes) {
			ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
			MainActivity activity = controller.get();
			((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(5, false);
			// Page 5 holds the root settings; idling lays it out so the checkbox can be found and
			// clicked.
			shadowOf(Looper.getMainLooper()).idle();
			((CheckBox) activity.findViewById(box)).performClick();
			assertTrue(activity.isFinishing());
			Intent restart = shadowOf(activity).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
			controller.destroy();
		}
		// The defaults passed here are the opposite of the expected values, so both asserts prove
		// the clicks wrote the preferences. Those preferences persist across the fresh activity
		// built in each round.
		assertFalse(pref(RuntimeEnvironment.getApplication()).getBoolean("ForceGainRoot", true));
		assertTrue(pref(RuntimeEnvironment.getApplication()).getBoolean("VirtualDevice", false));
	}
}
