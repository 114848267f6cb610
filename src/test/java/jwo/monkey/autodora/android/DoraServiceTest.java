/*
 * Runs DoraService under Robolectric in manual mode without root, so each round reads shot.png
 * from the screenshot folder stored in the preferences. start writes the screenshot and starts the
 * service, gameInFront fakes the foreground task, and playRound advances the looper through one
 * capture interval and waits for the round's background work. pathShown and floatingText read back
 * the service's windows. The last three tests call findPath, move and score directly on boards of
 * 30 cells.
 */
package jwo.monkey.autodora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.game.MASM;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;

/** The service on an unrooted phone, in manual mode, reading screenshots from a folder. */
@RunWith(RobolectricTestRunner.class)
public class DoraServiceTest {
	private static final int U = OrbConfig.ORB_UNDEFINE;
	private Context mContext;
	private SharedPreferences mPref;
	private File mShots;

	@Before
	public void setUp() {
		mContext = RuntimeEnvironment.getApplication();
		mPref = mContext.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE);
		mShots = new File(mContext.getExternalFilesDir(null), "Screenshots");
		mShots.mkdirs();
		mPref.edit().putBoolean("IsAutoRunMode", false).putBoolean("HasRootPermission", false)
				.putString(DoraConfig.KEY_SCREENSHOT_DIRECTORY, mShots.getAbsolutePath()).commit();
	}

	/**
	 * Makes the activity manager report a single running task whose top activity belongs to pkg.
	 */
	static void gameInFront(Context context, String pkg) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(pkg, pkg + ".Main");
		shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(task));
	}

	/* starts the service and lets it play the round of its first capture interval */
	static DoraService playRound(ServiceController<DoraService> controller) throws Exception {
		DoraService service = controller.get();
		int interval = DoraConfig.loadProfile(service.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE), "")
				.mCaptureInterval;
		// Advances the looper by mCaptureInterval seconds so the first scheduled capture fires.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(interval));
		if (service.mRound != null) {
			// mRound runs off the main thread; get blocks until it finishes, and the following
			// idle applies whatever it posted back.
			service.mRound.get();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return service;
	}

	private ServiceController<DoraService> start(Bitmap screen) throws Exception {
		try (FileOutputStream out = new FileOutputStream(new File(mShots, "shot.png"))) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Robolectric.buildService(DoraService.class).create().startCommand(0, 1);
	}

	private Bitmap tosScreen() {
		// PHONE_SCREEN must name a decodable image file; the copy is mutable, so a test can erase
		// it to a single color.
		return BitmapFactory.decodeFile(System.getenv("PHONE_SCREEN")).copy(Bitmap.Config.ARGB_8888, true);
	}

	private boolean pathShown() {
		ShadowWindowManagerImpl windows = Shadow.extract(mContext.getSystemService(Context.WINDOW_SERVICE));
		for (View view : windows.getViews()) {
			if (view instanceof DoraService.PathView) {
				return true;
			}
		}
		return false;
	}

	private String floatingText() {
		ShadowWindowManagerImpl windows = Shadow.extract(mContext.getSystemService(Context.WINDOW_SERVICE));
		for (View view : windows.getViews()) {
			if (view.findViewById(R.id.floatingText) != null) {
				return ((TextView) view.findViewById(R.id.floatingText)).getText().toString();
			}
		}
		return null;
	}

	@Test
	public void aManualRoundReadsTheScreenshotAndShowsThePath() throws Exception {
		gameInFront(mContext, "com.madhead.tos.en");
		DoraService service = playRound(start(tosScreen()));
		// All 30 cells are read, a path of more than one cell is found and drawn, and the status
		// ends at 3.
		assertEquals(30, service.mBoard.mCorrectCount);
		assertTrue(service.mPath.length > 1);
		assertTrue(pathShown());
		assertEquals(3, DoraService.mPGC_status);
	}

	@Test
	public void noGameInFrontPlaysNoRound() throws Exception {
		DoraService service = playRound(start(tosScreen()));
		// With no game in front, the service only shows a toast and never builds a board.
		assertEquals(mContext.getString(R.string.notice_enter_game_first), ShadowToast.getTextOfLatestToast());
		assertNull(service.mBoard);
	}

	@Test
	public void aScreenSizeNoConfigListsPlaysNoRound() throws Exception {
		gameInFront(mContext, "com.madhead.tos.en");
		DoraService service = playRound(start(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
		assertEquals("Screen size 100x100 is not supported", ShadowToast.getTextOfLatestToast());
		assertNull(service.mBoard);
	}

	@Test
	public void aBoardNotFullyReadMakesNoMove() throws Exception {
		gameInFront(mContext, "com.madhead.tos.en");
		Bitmap screen = tosScreen();
		// A flat grey screen leaves every cell unread, so no path is set or drawn and the floating
		// text shows the 0/30 count.
		screen.eraseColor(0xFF808080);
		DoraService service = playRound(start(screen));
		assertEquals(0, service.mBoard.mCorrectCount);
		assertNull(service.mPath);
		assertTrue(!pathShown());
		assertEquals("Read 0/30", floatingText());
	}

	@Test
	public void stoppingDuringASearchInterruptsIt() throws Exception {
		gameInFront(mContext, "com.madhead.tos.en");
		// A higher step limit and complexity keep the search running long enough to be caught.
		mPref.edit().putInt("MaxSteps", 50).putInt("Complex", 3).commit();
		// mPGC_status is static and outlives earlier tests, so it is reset before the test waits
		// on it.
		DoraService.mPGC_status = 0;
		ServiceController<DoraService> controller = start(tosScreen());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Polls in real time, for up to 20 seconds, because the search runs on a thread that the
		// looper does not drive.
		for (long end = System.currentTimeMillis() + 20000; DoraService.mPGC_status != 1 && System.currentTimeMillis() < end; ) {
			Thread.sleep(1);
		}
		assertEquals(1, DoraService.mPGC_status);
		// Destroying the service must move the status from 1 to 2 by the time destroy returns.
		controller.destroy();
		assertEquals(2, DoraService.mPGC_status);
	}

	private static HashSet<Integer> cells(int[] path) {
		HashSet<Integer> set = new HashSet<Integer>();
		for (int cell : path) {
			set.add(cell);
		}
		return set;
	}

	@Test
	public void theSearchFindsTheOneMoveThatMatches() {
		int[] board = new int[30];
		Arrays.fill(board, U);
		// Cells 0, 1 and 8 hold orb 0. With six cells to a row, cell 8 sits below cell 2, so
		// swapping them makes a row of three, and the path covers exactly those two cells.
		board[0] = board[1] = board[8] = 0;
		int[] path = new DoraService().findPath(board, 6, 5, GameConfig.DROP_DIRECTION_DOWN, new int[] {2, 2}, 1, 100);
		assertEquals(new HashSet<Integer>(Arrays.asList(2, 8)), cells(path));
	}

	@Test
	public void aReserveOrbIsNotClearedWhenAnotherPathIsAsGood() {
		int[] board = new int[30];
		Arrays.fill(board, U);
		int[] top = {0, 0, 1, U, U, U, 1, 1, 0, 0, U, U};
		System.arraycopy(top, 0, board, 0, top.length);
		int[] normal = {2, 2};
		int[] waterReserved = {2, -2};
		DoraService service = new DoraService();
		int[] both = service.findPath(board, 6, 5, GameConfig.DROP_DIRECTION_DOWN, normal, 1, 100);
		// Both moves are scored with the same normal array: the move found with {2, 2} reaches 4,
		// while the one found with {2, -2} reaches only 2.
		assertEquals(4, DoraService.score(DoraService.move(board, both), 6, 5, GameConfig.DROP_DIRECTION_DOWN, normal));
		int[] fireOnly = service.findPath(board, 6, 5, GameConfig.DROP_DIRECTION_DOWN, waterReserved, 1, 100);
		assertEquals(2, DoraService.score(DoraService.move(board, fireOnly), 6, 5, GameConfig.DROP_DIRECTION_DOWN, normal));
	}

	@Test
	public void masmsUpwardDropCountsTheCascade() {
		int[] board = new int[30];
		Arrays.fill(board, U);
		// Row 0 holds three 0s and then a 1, and row 1 holds 1s in columns 1 and 2. Clearing the
		// 0s with a downward drop leaves those 1s where they are. MASM's drop direction lifts them
		// into row 0 beside the other 1, which adds a second match.
		int[] top = {0, 0, 0, 1, U, U, U, 1, 1, U, U, U};
		System.arraycopy(top, 0, board, 0, top.length);
		GameConfig masm = MASM.createConfig(mContext);
		assertEquals(2, DoraService.score(board, 6, 5, masm.mDropDirection, null));
		assertEquals(1, DoraService.score(board, 6, 5, GameConfig.DROP_DIRECTION_DOWN, null));
	}
}
