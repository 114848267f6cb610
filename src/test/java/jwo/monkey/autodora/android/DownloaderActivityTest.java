/*
 * Drives DownloaderActivity under Robolectric against StandInServers, which answers the version
 * query, the site list and the package download by host, port and path. Each test sets the answers
 * it needs and then builds the activity through start. start also waits through
 * StandInServers.finishTasks, so the background lookups reach the screen before any assertion. The
 * constructor preloads version V1.2.3, so by default a newer version is offered. install then
 * accepts that offer and waits again for the download task. The servers are bound to fixed ports
 * and are stopped after every test, which frees those ports for the next construction.
 */
package jwo.monkey.autodora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import jwo.autodoralibrary.R;

/** DownloaderActivity against the stand-in version server and download site. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderActivityTest {
	/**
	 * The download site given weight 1 in the site lists below. The offered package address is
	 * this prefix plus AutoDora-V<version>.apk, as the weighted-site test checks.
	 */
	private static final String SITE = "http://downloads.example:8080/mirror/";
	private final StandInServers mServers;

	public DownloaderActivityTest() throws Exception {
		mServers = new StandInServers().answer("version-server.example:80/version.php", "V1.2.3");
	}

	@After
	public void stop() {
		mServers.stop();
	}

	private DownloaderActivity start(String sites) throws Exception {
		// The site list must be set before setup, because the activity asks for it while starting.
		// answer replaces any earlier body stored under the same key.
		mServers.answer("version-server.example:80/site.json", sites);
		DownloaderActivity activity = Robolectric.buildActivity(DownloaderActivity.class).setup().get();
		StandInServers.finishTasks();
		return activity;
	}

	/* the address of the eighth grid item, which a newer version adds */
	private static String offeredApk(DownloaderActivity activity) {
		GridView grid = activity.findViewById(R.id.GridView01);
		// Seven items are always there, and an eighth appears only when the server reports a
		// version newer than the installed one. The count therefore also asserts that an update
		// was offered.
		assertEquals(8, grid.getAdapter().getCount());
		shadowOf(grid).performItemClick(7);
		// The click starts a view intent whose data string is the package URL built from the
		// chosen site.
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void theGridListsTheMirrorsAndOpensThem() throws Exception {
		// Overrides the constructor's answer so the server version equals the installed V1.0.0;
		// then no update item and no dialog appear.
		mServers.answer("version-server.example:80/version.php", "V1.0.0");
		DownloaderActivity activity = start("[]");
		GridView grid = activity.findViewById(R.id.GridView01);
		assertEquals(7, grid.getAdapter().getCount());
		assertEquals("V1.0.0", ((TextView) activity.findViewById(R.id.tv_install)).getText().toString());
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());

		shadowOf(grid).performItemClick(1);
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("https://app.box.com/s/example-share-id", open.getDataString());
		// From here on, starting an intent that no activity resolves fails, and that failure is
		// what produces the first item's toast.
		shadowOf((Application) RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(grid).performItemClick(0);
		assertEquals("Cannot open Google", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aNewerVersionIsShownInRedAndOfferedFromTheWeightedSite() throws Exception {
		// The first site has weight 0, so it is never picked and the choice is fixed on SITE.
		DownloaderActivity activity = start("[{\"site\":\"http://other.example/\",\"weight\":0},"
				+ "{\"site\":\"" + SITE + "\",\"weight\":1}]");
		TextView current = activity.findViewById(R.id.tv_current);
		assertEquals("V1.2.3", current.getText().toString());
		assertEquals(activity.getResources().getColor(android.R.color.holo_red_light), current.getCurrentTextColor());
		TextView offer = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
		assertEquals(activity.getString(R.string.install) + "V1.2.3?", offer.getText().toString());
		assertEquals(SITE + "AutoDora-V1.2.3.apk", offeredApk(activity));
	}

	@Test
	public void zeroWeightsOrAListThatIsNotJsonGiveTheDefaultSite() throws Exception {
		// Traced through both lists: weights that are all zero, and a body that is not JSON, each
		// end at the site's host root plus the package file name.
		String[] lists = {"[{\"site\":\"" + SITE + "\",\"weight\":0}]", "<html>busy</html>"};
		for (String sites : lists) {
			assertEquals("http://downloads.example:8080/AutoDora-V1.2.3.apk", offeredApk(start(sites)));
		}
	}

	private DownloaderActivity install(String apkBody) throws Exception {
		// With null, no answer is set for the package path, so the download request gets the
		// server's 404.
		if (apkBody != null) {
			mServers.answer("downloads.example:8080/mirror/AutoDora-V1.2.3.apk", apkBody);
		}
		DownloaderActivity activity = start("[{\"site\":\"" + SITE + "\",\"weight\":1}]");
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		// Accepting the offer starts the download task. Idling the main looper runs the click's
		// posted work before finishTasks waits on the background queue.
		offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		StandInServers.finishTasks();
		return activity;
	}

	@Test
	public void aMissingPackageIsADownloadError() throws Exception {
		install(null);
		assertEquals("Download error: Server returned HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancellingTheDownloadReleasesTheWakeLock() throws Exception {
		mServers.answer("downloads.example:8080/mirror/AutoDora-V1.2.3.apk", "not the app");
		start("[{\"site\":\"" + SITE + "\",\"weight\":1}]");
		// The paused executor keeps the download task from running, so the wake lock taken on the
		// main thread can be checked while the download is still pending.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

		// After the dialog is cancelled, the pending task runs and its completion is delivered on
		// the main looper; only then must the lock be released.
		ShadowDialog.getLatestDialog().cancel();
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
	}

	@Test
	public void aPackageSignedOtherwiseIsDeleted() throws Exception {
		DownloaderActivity activity = install("not the app");
		assertEquals("Download error: package signature does not match", ShadowToast.getTextOfLatestToast());
		// A body that is not a package with the expected signature is deleted, and no installer
		// activity is started.
		assertFalse(new File(activity.getFilesDir(), "AutoDora.apk").exists());
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}
}
