/*
 * Checks how MainActivity reacts at start to the version text answered for version.php. V1.2.3
 * raises an alert that quotes that version and the changelog text, where the positive button
 * starts DownloaderActivity and the negative button stores the version so it is not offered again.
 * V1.0.0, V0.9.9 and an empty answer raise no dialog. Each test sets the version answer before
 * building the activity, then calls StandInServers.finishTasks so the check's result arrives
 * before any assertion.
 */
package jwo.monkey.autodora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import jwo.autodoralibrary.R;

/** MainActivity's CheckVersionTask against the stand-in version server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
	/**
	 * JUnit builds a new instance for every test, so each test gets its own StandInServers with
	 * the changelog answer already set.
	 */
	private final StandInServers mServers;

	public UpdateCheckTest() throws Exception {
		mServers = new StandInServers().answer("autodora.example:80/changelog.php", "New orbs");
	}

	@After
	public void stop() {
		// Runs after every test, so the next test's StandInServers begins without this one still
		// answering.
		mServers.stop();
	}

	private ActivityController<MainActivity> start(String version) throws Exception {
		// Set before setup(), which drives create through resume, so the check the activity starts
		// already gets this version.
		mServers.answer("autodora.example:80/version.php", version);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Lets the started check finish, so the caller sees any dialog it raised.
		StandInServers.finishTasks();
		return controller;
	}

	@Test
	public void aNewerVersionIsOfferedAndUpdateOpensTheDownloader() throws Exception {
		MainActivity activity = start("V1.2.3").get();
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		TextView message = offer.findViewById(android.R.id.message);
		// With hasnewversion's text as H, the expected message is H + "V1.2.3?\n\nNew orbs": the
		// answered version, a question mark, a blank line, then the changelog answer set in the
		// constructor.
		assertEquals(activity.getString(R.string.hasnewversion) + "V1.2.3?\n\nNew orbs", message.getText().toString());
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The dialog's click handling is posted to the main looper, so idling it records the
		// started activity before it is read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(DownloaderActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anIgnoredVersionIsNotOfferedAgain() throws Exception {
		ActivityController<MainActivity> controller = start("V1.2.3");
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// The empty default only comes back if the negative button stored nothing under
		// IgnoreVersion.
		assertEquals("V1.2.3", controller.get().getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE)
				.getString("IgnoreVersion", ""));
		// The count taken before the pause/resume cycle must match the count after it, so the
		// check that runs again and gets V1.2.3 once more raised no new dialog.
		int shown = ShadowDialog.getShownDialogs().size();
		controller.pause().resume();
		StandInServers.finishTasks();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void theSameAnOlderOrAnEmptyVersionIsNotOffered() throws Exception {
		// Each pass builds a fresh activity after changing the answer, and the shown list must
		// still be empty, so none of the three raised a dialog.
		for (String version : new String[] {"V1.0.0", "V0.9.9", ""}) {
			start(version);
			assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		}
	}
}
