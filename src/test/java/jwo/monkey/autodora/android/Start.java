/*
 * Resolves the launcher activity through the package manager and builds it with its launch intent.
 * It then walks the decor view printing every shown text, and renders each ViewPager page to its
 * own PNG before returning to page 0. Dialogs still open are printed and dismissed, so the final
 * screen.png shows the activity alone. press then reuses the DoraServiceTest helpers to put a game
 * in front and play the started service's round. It prints the board, the path and the touch log
 * written on the shell side.
 */
package jwo.monkey.autodora.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;

import jwo.autodoralibrary.R;

/**
 * The start command (README): launches the manifest's launcher activity as Android would, with
 * Robolectric as the host, prints the texts the screen and each settings page show and writes target/screen.png
 * (target/screen-N.png for page N). With -Dpress=auto, manual or stop it then presses that button
 * with the game -Dgame names in front and, as Android would, starts the service MainActivity asked
 * for and lets it play one round on the stand-in screen (-Dphone.screen). It
 * asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
		// Lets work posted during startup finish before anything is printed.
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("== " + cls.getSimpleName() + " of " + context.getClass().getSimpleName());
		View screen = activity.getWindow().getDecorView();
		print(screen);
		ViewPager pager = findPager(screen);
		// pager is null when the layout has no ViewPager, and then no per-page files are written.
		for (int i = 0; (pager != null) && (i < pager.getAdapter().getCount()); i++) {
			show(pager, i);
			System.out.println("== page " + pager.getAdapter().getPageTitle(i));
			for (int c = 0; c < pager.getChildCount(); c++) {
				// Only the child whose left edge equals the scroll offset is the page on screen;
				// neighbouring pages the pager keeps are skipped.
				if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
					print(pager.getChildAt(c));
				}
			}
			// The whole decor view is drawn, so the title strip appears together with each page.
			write(screen, "target/screen-" + i + ".png");
		}
		if (pager != null) {
			show(pager, 0);
		}
		printDialogs();
		write(screen, "target/screen.png");
		String press = System.getProperty("press", "");
		if (!press.isEmpty()) {
			press(activity, pager, press, System.getProperty("game"));
		}
	}

	private static void show(ViewPager pager, int page) {
		pager.setCurrentItem(page, false);
		// the title strip (support-v4 r7) lays its titles out only when the page scrolls: nudge it as a finger does
		pager.beginFakeDrag();
		// Dragging by -1 and then by 1 returns to the same offset, so the page shown does not
		// change.
		pager.fakeDragBy(-1);
		pager.fakeDragBy(1);
		pager.endFakeDrag();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void printDialogs() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Only dialogs still on screen are printed. Each one is dismissed so it does not cover
			// the screenshot written afterwards.
			if (dialog.isShowing()) {
				System.out.println("== dialog");
				print(dialog.getWindow().getDecorView());
				dialog.dismiss();
			}
		}
	}

	/* presses Start auto run, Start manual run or Stop with the game in front, then plays the service's first round */
	private static void press(Activity activity, ViewPager pager, String press, String game) throws Exception {
		File touchLog = new File(System.getenv("PHONE_TOUCH_LOG"));
		touchLog.delete();
		DoraServiceTest.gameInFront(activity, game);
		SharedPreferences pref = activity.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE);
		// A manual run without root needs a screenshot in the folder set by the default button.
		// Copying PHONE_SCREEN there stands for the user taking that screenshot.
		if (press.equals("manual") && !pref.getBoolean("HasRootPermission", false)) {
			// the user sets the phone's screenshot folder and takes a screenshot of the game
			pager.setCurrentItem(4, false);
			shadowOf(Looper.getMainLooper()).idle();
			activity.findViewById(R.id.buttonScreenshotDefault).performClick();
			File folder = new File(pref.getString(DoraConfig.KEY_SCREENSHOT_DIRECTORY, ""));
			folder.mkdirs();
			Files.copy(new File(System.getenv("PHONE_SCREEN")).toPath(), new File(folder, "screenshot.png").toPath(),
					StandardCopyOption.REPLACE_EXISTING);
			System.out.println("== screenshot taken into " + folder);
		}
		// Any press value other than auto or manual presses Stop.
		int button = press.equals("auto") ? R.id.buttonStartAutoRunService
				: press.equals("manual") ? R.id.buttonStartManualService : R.id.buttonStopService;
		System.out.println("== pressed " + ((TextView) activity.findViewById(button)).getText() + " with " + game + " in front");
		activity.findViewById(button).performClick();
		// 300 ms lets the click's delayed work run and any dialog appear before the dialogs are
		// printed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		printDialogs();
		if (shadowOf(activity).getNextStoppedService() != null) {
			System.out.println("== service stopped");
		}
		Intent started = shadowOf(activity).getNextStartedService();
		// With no service intent recorded there is no round to play, so nothing is printed after
		// this point.
		if (started == null) {
			System.out.println("== no service started");
			return;
		}
		DoraService service = DoraServiceTest.playRound(
				Robolectric.buildService(DoraService.class, started).create().startCommand(0, 1));
		System.out.println("== round played: status " + DoraService.mPGC_status);
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		// The service adds its windows through the window manager, not through the activity, so
		// they are listed from that manager's shadow.
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
		for (View window : windows.getViews()) {
			// PathView windows are the drawn path; any other window holding a floatingText view is
			// printed as the floating icon.
			if (window instanceof DoraService.PathView) {
				System.out.println("overlay shown: the path drawn over the board");
			} else if (window.findViewById(R.id.floatingText) != null) {
				System.out.println("floating icon:");
				print(window);
			}
		}
		// Printed only when a board exists. Each row is the slice of mIdx from r*mCols up to
		// (r+1)*mCols; with 6 columns, row 1 is indices 6 to 11.
		if (service.mBoard != null) {
			System.out.println("board read (" + service.mBoard.mCorrectCount + " cells):");
			for (int r = 0; r < service.mBoard.mRows; r++) {
				System.out.println("  " + Arrays.toString(Arrays.copyOfRange(service.mBoard.mIdx,
						r * service.mBoard.mCols, (r + 1) * service.mBoard.mCols)));
			}
		}
		System.out.println("path (cells): " + Arrays.toString(service.mPath));
		if (touchLog.exists()) {
			System.out.println("the phone received:");
			for (String event : Files.readAllLines(touchLog.toPath())) {
				System.out.println("  sendevent " + event);
			}
		}
	}

	private static void write(View screen, String file) throws Exception {
		// The size comes from the laid-out decor view. The quality of 100 has no effect, because
		// PNG is lossless.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screen written to " + file);
	}

	private static ViewPager findPager(View view) {
		if (view instanceof ViewPager) {
			return (ViewPager) view;
		}
		// A depth-first search that checks the view itself before its children and returns the
		// first ViewPager found. For a view that is not a ViewGroup, the loop ends at once.
		for (int i = 0; (view instanceof ViewGroup) && (i < ((ViewGroup) view).getChildCount()); i++) {
			ViewPager pager = findPager(((ViewGroup) view).getChildAt(i));
			if (pager != null) {
				return pager;
			}
		}
		return null;
	}

	private static void print(View view) {
		// isShown is false whenever the view or any ancestor is hidden, so a hidden group is
		// skipped together with everything under it.
		if (!view.isShown()) {
			return;
		}
		// Buttons and other TextView subclasses are printed as well, but only when their text is
		// not empty.
		if ((view instanceof TextView) && ((TextView) view).getText().length() > 0) {
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
