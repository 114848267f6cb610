/*
 * Checks crash reporting end to end. ExceptionHandler.register installs a default
 * uncaught-exception handler that writes crash.stacktrace and then passes the throwable to the
 * handler installed before it. On the next start, MainActivity finds that file and shows a dialog
 * titled crash_report_title. Send opens a chooser around a mail intent that carries the trace and
 * deletes the file. The Cancel button or cancelling the dialog deletes the file without starting
 * anything.
 */
package jwo.monkey.autodora.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
	/**
	 * The default handler is process-wide, so it is captured when the instance is built, before
	 * any test replaces it, and restored after each test so later tests do not inherit the
	 * recording handler.
	 */
	private final Thread.UncaughtExceptionHandler mSaved = Thread.getDefaultUncaughtExceptionHandler();
	/**
	 * The file the handler writes and MainActivity reads, in the application's files directory.
	 */
	private final File mTrace = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crash.stacktrace");

	@After
	public void restore() {
		Thread.setDefaultUncaughtExceptionHandler(mSaved);
	}

	/**
	 * Writes a trace by hand, so the dialog tests need no real crash.
	 */
	private void crashed() throws Exception {
		try (FileWriter out = new FileWriter(mTrace)) {
			// The text holds what the mail body assertion later looks for.
			out.write("Stack trace:\njava.lang.IllegalStateException: broken\n");
		}
	}

	private AlertDialog startMainActivity() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Checking the title makes sure the buttons clicked next belong to the crash report and
		// not to some other alert.
		assertEquals(activity.getString(R.string.crash_report_title), shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	@Test
	public void anUncaughtExceptionIsWrittenAndHandedOn() throws Exception {
		final List<Throwable> handedOn = new ArrayList<Throwable>();
		// Installed before register, so ExceptionHandler takes this recorder as the earlier
		// handler to pass crashes on to.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable e) {
				handedOn.add(e);
			}
		});
		ExceptionHandler.register(RuntimeEnvironment.getApplication());
		IllegalStateException crash = new IllegalStateException("broken");
		// Calls the new default handler directly instead of throwing, so the test thread keeps
		// running.
		Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

		assertEquals(crash, handedOn.get(0));
		String trace = new String(Files.readAllBytes(mTrace.toPath()));
		// The written trace starts with an "Android:" header and then carries the stack trace
		// text.
		assertTrue(trace.startsWith("Android:"));
		assertTrue(trace.contains("Stack trace:\njava.lang.IllegalStateException: broken"));
	}

	@Test
	public void sendMailsTheTraceAndRemovesIt() throws Exception {
		crashed();
		AlertDialog dialog = startMainActivity();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs the posted click handling, so the chooser is recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();

		Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail intent rides inside the chooser as EXTRA_INTENT, so address, subject and body
		// are read from it.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("report@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("[AutoDora] Crash report", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("IllegalStateException: broken"));
		// Sending deletes the trace, so the report is not offered again on the next start.
		assertFalse(mTrace.exists());
	}

	@Test
	public void cancelAndCancellingRemoveTheTrace() throws Exception {
		crashed();
		startMainActivity().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(mTrace.exists());

		crashed();
		// cancel() covers closing without a button, such as the back key, which must delete the
		// trace just as Cancel does.
		startMainActivity().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(mTrace.exists());
		// Neither path started an activity, so nothing was mailed.
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
