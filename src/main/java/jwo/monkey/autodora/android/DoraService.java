package jwo.monkey.autodora.android;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.game.BattleCamp;
import jwo.monkey.autodora.android.game.MASM;
import jwo.monkey.autodora.android.game.PAD;
import jwo.monkey.autodora.android.game.PADW;
import jwo.monkey.autodora.android.game.Sango;
import jwo.monkey.autodora.android.game.Sangoku;
import jwo.monkey.autodora.android.game.TOS;
import jwo.monkey.autodora.android.game.Wanin;
import jwo.monkey.autodora.android.struct.ColorIndex;
import jwo.monkey.autodora.android.struct.DeviceInfo;
import jwo.monkey.autodora.android.struct.GameConfig;
import jwo.monkey.autodora.android.struct.OrbConfig;
import jwo.monkey.autodora.android.struct.ProfileSet;
import jwo.monkey.autodora.android.struct.ScreenInfo;
import jwo.monkey.autodora.android.ui.PriorityButton;
import jwo.monkey.autodora.common.Debug;
import jwo.monkey.autodora.common.ShellUtil;

/**
 * Reads the board of the game in front, searches a drag path for it and plays it through the
 * root shell (auto mode) or draws it over the game (manual or test mode), round after round.
 */
public class DoraService extends Service {
	private static final String TAG = "DoraService";
	public static final String ACTION_SHOW_ICON = "jwo.monkey.autodora.android.DoraService.ShowIcon";

	// 1: computing, 2: interrupted, 3: finished
	public static volatile int mPGC_status = 0;
	// the touch devices MainActivity found, handed on by the settings pages
	public static DeviceInfo[] mDeviceInfos = new DeviceInfo[0];

	private static final int UNKNOWN = OrbConfig.ORB_UNDEFINE;
	private static final int[] PATH_COLORS = {Color.RED, Color.YELLOW, Color.BLUE, Color.WHITE};

	private GameConfig[] mGames;
	private SharedPreferences mPref;
	private WindowManager mWindowManager;
	private Handler mHandler;
	private ExecutorService mWorker = Executors.newSingleThreadExecutor();
	private volatile boolean mStopped = false;
	private boolean mAutoMode;
	private int mRoundsLeft;
	// screenshots already read, by the tick on the main thread and by the rounds
	private Set<String> mReadScreenshots = Collections.synchronizedSet(new HashSet<String>());

	private View mFloatingView;
	private ImageView mFloatingImage;
	private TextView mFloatingText;
	private PathView mPathView;

	/* what the last round read and found */
	Future<?> mRound;
	ColorIndex mBoard;
	int[] mPath;

	private BroadcastReceiver mShowIconReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			showFloatingIcon();
		}
	};

	private SharedPreferences.OnSharedPreferenceChangeListener mPrefListener =
			new SharedPreferences.OnSharedPreferenceChangeListener() {
				@Override
				public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
					showFloatingIcon();
				}
			};

	private Runnable mTick = new Runnable() {
		@Override
		public void run() {
			ProfileSet profile = DoraConfig.loadProfile(mPref, "");
			File shot = mAutoMode ? null : newestScreenshot();
			if (mAutoMode || (shot != null)) {
				if (shot != null && mPref.getBoolean("HasRootPermission", false)) {
					// a rooted round reads the screen itself: this screenshot only asked for it
					mReadScreenshots.add(shot.getAbsolutePath());
				}
				if (startRound() && mAutoMode && (--mRoundsLeft == 0)) {
					return;
				}
			}
			mHandler.postDelayed(this, profile.mCaptureInterval * 1000L);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mPref = getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE);
		mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		mHandler = new Handler(Looper.getMainLooper());
		mGames = new GameConfig[] {TOS.createConfig(this), PAD.createConfig(this), PADW.createConfig(this),
				MASM.createConfig(this), Sangoku.createConfig(this), Sango.createConfig(this),
				Wanin.createConfig(this), BattleCamp.createConfig(this)};

		Notification notification = new Notification.Builder(this)
				.setSmallIcon(R.drawable.notification_icon)
				.setContentTitle(getString(R.string.app_name))
				.setContentText(getString(R.string.running))
				.build();
		startForeground(1, notification);
		showFloatingIcon();
		registerReceiver(mShowIconReceiver, new IntentFilter(ACTION_SHOW_ICON));
		mPref.registerOnSharedPreferenceChangeListener(mPrefListener);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mAutoMode = mPref.getBoolean("IsAutoRunMode", false);
		ProfileSet profile = DoraConfig.loadProfile(mPref, "");
		mRoundsLeft = profile.mExecuteTimes;
		mHandler.removeCallbacks(mTick);
		mHandler.postDelayed(mTick, profile.mCaptureInterval * 1000L);
		Debug.d(TAG, "started, auto=" + mAutoMode);
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		mStopped = true;
		mHandler.removeCallbacks(mTick);
		mPref.unregisterOnSharedPreferenceChangeListener(mPrefListener);
		unregisterReceiver(mShowIconReceiver);
		mWorker.shutdown();
		try {
			mWorker.awaitTermination(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Debug.d(TAG, "InterruptedException", e);
		}
		removeView(mPathView);
		removeView(mFloatingView);
		stopForeground(true);
		super.onDestroy();
	}

	private void showFloatingIcon() {
		if (mFloatingView == null) {
			mFloatingView = LayoutInflater.from(this).inflate(R.layout.window_floating, null);
			mFloatingImage = (ImageView) mFloatingView.findViewById(R.id.floatingImage);
			mFloatingText = (TextView) mFloatingView.findViewById(R.id.floatingText);
			mFloatingImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!mAutoMode) {
						startRound();
					}
				}
			});
			mFloatingView.findViewById(R.id.button_exit).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					stopSelf();
				}
			});
			WindowManager.LayoutParams params = overlayParams(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
			params.gravity = Gravity.TOP | Gravity.LEFT;
			mWindowManager.addView(mFloatingView, params);
			setIcon(R.drawable.icon_service_normal, null);
		}
		mFloatingView.setVisibility(View.VISIBLE);
		mFloatingView.findViewById(R.id.button_exit).setVisibility(
				DoraConfig.loadProfile(mPref, "").mShowExit ? View.VISIBLE : View.GONE);
	}

	private static WindowManager.LayoutParams overlayParams(int size, int flags) {
		return new WindowManager.LayoutParams(size, size, WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
				flags, PixelFormat.TRANSLUCENT);
	}

	private void removeView(View view) {
		if (view != null && view.getParent() != null) {
			mWindowManager.removeView(view);
		}
	}

	/* shows the state's icon and, unless null, the text on the main thread */
	private void setIcon(final int icon, final String text) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				mFloatingImage.setImageResource(icon);
				if (text != null) {
					mFloatingText.setText(text);
				}
			}
		});
	}

	private void toast(final String text) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(DoraService.this, text, Toast.LENGTH_SHORT).show();
			}
		});
	}

	private boolean startRound() {
		if ((mRound != null && !mRound.isDone()) || mStopped) {
			return false;
		}
		removeView(mPathView);
		mRound = mWorker.submit(new Runnable() {
			@Override
			public void run() {
				try {
					playRound();
				} catch (Exception e) {
					Debug.e(TAG, "round failed", e);
					setIcon(R.drawable.icon_service_normal, e.getMessage());
				}
			}
		});
		return true;
	}

	private GameConfig gameInFront() {
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (tasks == null || tasks.isEmpty() || tasks.get(0).topActivity == null) {
			return null;
		}
		String front = tasks.get(0).topActivity.getPackageName();
		// PAD and PADW list the same packages: the PAD page's game mode picks one
		String skipped = (mPref.getInt(DoraConfig.KEY_PAD_GAME_MODE, 0) == 0) ? GameConfig.GAME_PADW : GameConfig.GAME_PAD;
		for (GameConfig game : mGames) {
			if (!game.mShortName.equals(skipped) && game.isMatchGame(front)) {
				return game;
			}
		}
		return null;
	}

	private File newestScreenshot() {
		File[] files = new File(mPref.getString(DoraConfig.KEY_SCREENSHOT_DIRECTORY, "")).listFiles();
		File newest = null;
		for (int i = 0; files != null && i < files.length; i++) {
			String name = files[i].getName().toLowerCase();
			if ((name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg"))
					&& !mReadScreenshots.contains(files[i].getAbsolutePath())
					&& (newest == null || files[i].lastModified() > newest.lastModified())) {
				newest = files[i];
			}
		}
		return newest;
	}

	private Bitmap readScreen(boolean rooted) throws Exception {
		if (rooted) {
			File file = new File(getCacheDir(), "screen.png");
			ShellUtil su = new ShellUtil("su");
			try {
				DataOutputStream os = su.getOuputStream();
				os.writeBytes("screencap -p " + file.getAbsolutePath() + "\n");
				os.writeBytes("echo -n 5a5a\n");
				os.flush();
				su.getInputStream().readInt();
			} finally {
				su.destroy();
			}
			return BitmapFactory.decodeFile(file.getAbsolutePath());
		}
		File file = newestScreenshot();
		if (file == null) {
			return null;
		}
		mReadScreenshots.add(file.getAbsolutePath());
		Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
		if (mPref.getBoolean(DoraConfig.KEY_AUTO_DELETE, false)) {
			file.delete();
		}
		return bitmap;
	}

	/* ColorRange reads 0x00BBGGRR, as framebuffer bytes read little-endian; a Bitmap gives 0xAARRGGBB */
	private static int framebufferColor(Bitmap bitmap, int x, int y) {
		int p = bitmap.getPixel(x, y);
		return ((p & 0xFF) << 16) | (p & 0xFF00) | ((p >> 16) & 0xFF);
	}

	static ColorIndex readBoard(GameConfig game, ScreenInfo info, Bitmap bitmap) {
		ColorIndex board = new ColorIndex(game.mCols, game.mRows);
		board.mWidth = bitmap.getWidth();
		board.mHeight = bitmap.getHeight();
		board.mStartX = info.mStartX;
		board.mStartY = info.mStartY;
		board.mEndX = info.mEndX;
		board.mEndY = info.mEndY;
		int cw = (info.mEndX - info.mStartX) / game.mCols;
		int ch = (info.mEndY - info.mStartY) / game.mRows;
		int[] dx = {0, 0, 0, 0, -cw / 4, cw / 4};
		int[] dy = {0, 0, -ch / 4, ch / 4, 0, 0};
		for (int i = 0; i < board.mIdx.length; i++) {
			float[] centre = cellCentre(board, i);
			int x = (int) centre[0];
			int y = (int) centre[1];
			int color = framebufferColor(bitmap, x, y);
			int scolor = framebufferColor(bitmap, x + dx[game.mCheckSecondaryColor], y + dy[game.mCheckSecondaryColor]);
			board.mIdx[i] = game.getOrbIndex(color, scolor, null);
			if (board.mIdx[i] != OrbConfig.ORB_UNDEFINE) {
				board.mCorrectCount++;
			}
		}
		board.mIsReady = (board.mCorrectCount == board.mIdx.length);
		return board;
	}

	private void playRound() throws Exception {
		GameConfig game = gameInFront();
		if (game == null) {
			toast(getString(R.string.notice_enter_game_first));
			return;
		}
		boolean rooted = mPref.getBoolean("HasRootPermission", false);
		Bitmap bitmap = readScreen(rooted);
		if (bitmap == null) {
			setIcon(R.drawable.icon_service_normal, "No new screenshot");
			return;
		}
		ScreenInfo info = game.getScreenInfo(bitmap.getWidth(), bitmap.getHeight());
		if (info == null) {
			toast("Screen size " + bitmap.getWidth() + "x" + bitmap.getHeight() + " is not supported");
			return;
		}
		mBoard = readBoard(game, info, bitmap);
		mPath = null;
		Debug.d(TAG, game.mShortName + " board " + Arrays.toString(mBoard.mIdx));
		if (!mBoard.mIsReady) {
			setIcon(R.drawable.icon_service_normal, "Read " + mBoard.mCorrectCount + "/" + mBoard.mIdx.length);
			return;
		}

		ProfileSet profile = DoraConfig.loadProfile(mPref, "");
		int maxSteps = mPref.getBoolean(DoraConfig.KEY_PROTAGONIST_SKILL, false)
				? mPref.getInt(DoraConfig.KEY_PROTAGONIST_MAX_STEPS, 5) : profile.mMaxSteps;
		int[] kinds = new int[mBoard.mIdx.length];
		for (int i = 0; i < kinds.length; i++) {
			kinds[i] = mBoard.mIdx[i] & OrbConfig.MASK_INDEX;
		}
		mPGC_status = 1;
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				startActivity(new Intent(DoraService.this, DummyActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		});
		setIcon(R.drawable.icon_service_calculating, null);
		int[] path = findPath(kinds, game.mCols, game.mRows, game.mDropDirection, weights(profile), maxSteps,
				100 * profile.mComplex * profile.mComplex);
		if (mStopped) {
			mPGC_status = 2;
			return;
		}
		mPGC_status = 3;
		mPath = path;
		int combos = (path == null) ? 0 : score(move(kinds, path), game.mCols, game.mRows, game.mDropDirection, null);
		String result = game.mShortName + ": " + combos + " combos, " + ((path == null) ? 0 : path.length - 1) + " steps";
		Debug.d(TAG, result + " " + Arrays.toString(path));
		if (path == null) {
			setIcon(R.drawable.icon_service_normal, result);
		} else if (mAutoMode && !profile.mIsTestMode) {
			setIcon(R.drawable.icon_service_moving, result);
			playPath(mBoard, path, profile);
			setIcon(R.drawable.icon_service_normal, null);
		} else {
			setIcon(R.drawable.icon_service_normal, result);
			showPath(mBoard, path, PATH_COLORS[profile.mPathColor % PATH_COLORS.length]);
		}
	}

	/* the score weight of each orb kind: high more than normal, reserve against */
	private static int[] weights(ProfileSet p) {
		int[] w = new int[OrbConfig.ORB_MAX];
		Arrays.fill(w, 2);
		int[] priorities = {p.mFirePriority, p.mWaterPriority, p.mWoodPriority, p.mLightPriority, p.mDarkPriority,
				p.mHealPriority, p.mNoisePriority};
		for (int i = 0; i < priorities.length; i++) {
			w[i] = (priorities[i] == PriorityButton.PRIORITY_HIGH) ? 3
					: (priorities[i] == PriorityButton.PRIORITY_LOW) ? -2 : 2;
		}
		return w;
	}

	/* the board after the held orb is dragged along the path, swapping at each step */
	static int[] move(int[] board, int[] path) {
		int[] b = board.clone();
		for (int i = 1; i < path.length; i++) {
			int t = b[path[i - 1]];
			b[path[i - 1]] = b[path[i]];
			b[path[i]] = t;
		}
		return b;
	}

	/**
	 * Clears every group of 3 or more alike in a row or column, lets the rest fall in the drop
	 * direction (new cells unknown) and repeats until nothing matches. Returns the sum of each
	 * cleared group's weight, or the number of groups when weights is null.
	 */
	static int score(int[] board, int cols, int rows, int drop, int[] weights) {
		int[] b = board.clone();
		int total = 0;
		while (true) {
			boolean[] clear = new boolean[b.length];
			boolean any = false;
			for (int r = 0; r < rows; r++) {
				for (int c = 0; c < cols; c++) {
					int k = b[r * cols + c];
					if (k == UNKNOWN) {
						continue;
					}
					if (c + 2 < cols && b[r * cols + c + 1] == k && b[r * cols + c + 2] == k) {
						for (int i = c; i < cols && b[r * cols + i] == k; i++) {
							clear[r * cols + i] = any = true;
						}
					}
					if (r + 2 < rows && b[(r + 1) * cols + c] == k && b[(r + 2) * cols + c] == k) {
						for (int i = r; i < rows && b[i * cols + c] == k; i++) {
							clear[i * cols + c] = any = true;
						}
					}
				}
			}
			if (!any) {
				return total;
			}
			// each connected group of cleared cells of one kind counts once
			boolean[] seen = new boolean[b.length];
			for (int i = 0; i < b.length; i++) {
				if (clear[i] && !seen[i]) {
					int kind = b[i];
					ArrayList<Integer> stack = new ArrayList<Integer>();
					stack.add(i);
					seen[i] = true;
					while (!stack.isEmpty()) {
						int j = stack.remove(stack.size() - 1);
						int[] next = {j % cols > 0 ? j - 1 : -1, j % cols < cols - 1 ? j + 1 : -1, j - cols, j + cols};
						for (int n : next) {
							if (n >= 0 && n < b.length && clear[n] && !seen[n] && b[n] == kind) {
								seen[n] = true;
								stack.add(n);
							}
						}
					}
					total += (weights == null) ? 1 : weights[kind % weights.length];
				}
			}
			for (int c = 0; c < cols; c++) {
				int[] column = new int[rows];
				int n = 0;
				for (int k = 0; k < rows; k++) {
					int r = (drop == GameConfig.DROP_DIRECTION_DOWN) ? rows - 1 - k : k;
					if (!clear[r * cols + c]) {
						column[n++] = b[r * cols + c];
					}
				}
				for (int k = 0; k < rows; k++) {
					int r = (drop == GameConfig.DROP_DIRECTION_DOWN) ? rows - 1 - k : k;
					b[r * cols + c] = (k < n) ? column[k] : UNKNOWN;
				}
			}
		}
	}

	/**
	 * Beam search over drag paths of at most maxSteps steps in eight directions, keeping the
	 * width best at each step. Returns the best path's cells, or null when no path scores above
	 * zero or the service is stopped.
	 */
	int[] findPath(int[] board, int cols, int rows, int drop, int[] weights, int maxSteps, int width) {
		int[] best = null;
		int bestScore = 0;
		ArrayList<int[]> beam = new ArrayList<int[]>();
		for (int i = 0; i < board.length; i++) {
			beam.add(new int[] {i});
		}
		for (int step = 0; step < maxSteps && !beam.isEmpty(); step++) {
			ArrayList<int[]> next = new ArrayList<int[]>();
			final ArrayList<Integer> scores = new ArrayList<Integer>();
			for (int[] path : beam) {
				if (mStopped) {
					return null;
				}
				int at = path[path.length - 1];
				for (int d = 0; d < 9; d++) {
					int r = at / cols + d / 3 - 1;
					int c = at % cols + d % 3 - 1;
					int to = r * cols + c;
					if (d == 4 || r < 0 || r >= rows || c < 0 || c >= cols
							|| (path.length > 1 && to == path[path.length - 2])) {
						continue;
					}
					int[] longer = Arrays.copyOf(path, path.length + 1);
					longer[path.length] = to;
					int s = score(move(board, longer), cols, rows, drop, weights);
					if (s > bestScore) {
						bestScore = s;
						best = longer;
					}
					next.add(longer);
					scores.add(s);
				}
			}
			Integer[] order = new Integer[next.size()];
			for (int i = 0; i < order.length; i++) {
				order[i] = i;
			}
			Arrays.sort(order, new java.util.Comparator<Integer>() {
				@Override
				public int compare(Integer a, Integer b) {
					return scores.get(b) - scores.get(a);
				}
			});
			beam = new ArrayList<int[]>();
			for (int i = 0; i < order.length && i < width; i++) {
				beam.add(next.get(order[i]));
			}
		}
		return best;
	}

	private static float[] cellCentre(ColorIndex board, int cell) {
		float cw = (board.mEndX - board.mStartX) / (float) board.mCols;
		float ch = (board.mEndY - board.mStartY) / (float) board.mRows;
		return new float[] {board.mStartX + (cell % board.mCols + 0.5f) * cw,
				board.mStartY + (cell / board.mCols + 0.5f) * ch};
	}

	/* the multi-touch events of a drag through the path's cell centres, sent to the chosen touch device */
	private void playPath(ColorIndex board, int[] path, ProfileSet profile) throws Exception {
		int chosen = mPref.getInt(DoraConfig.KEY_TOUCH_DEVICE, 0);
		if (mDeviceInfos.length == 0) {
			setIcon(R.drawable.icon_service_normal, getString(R.string.no_touch_device));
			return;
		}
		DeviceInfo dev = mDeviceInfos[(chosen > 0 && chosen <= mDeviceInfos.length) ? chosen - 1 : 0];
		String send = "sendevent " + dev.mDevice + " ";
		Random random = new Random();
		float jitter = profile.mIsHumanMove ? (board.mEndX - board.mStartX) / (float) board.mCols / 10 : 0;
		ShellUtil su = new ShellUtil("su");
		try {
			DataOutputStream os = su.getOuputStream();
			for (int i = 0; i < path.length && !mStopped; i++) {
				float[] p = cellCentre(board, path[i]);
				if (i > 0 && i < path.length - 1) {
					p[0] += (random.nextFloat() * 2 - 1) * jitter;
					p[1] += (random.nextFloat() * 2 - 1) * jitter;
				}
				int x = dev.mTouchXMin + Math.round(p[0] * (dev.mTouchXMax - dev.mTouchXMin) / board.mWidth);
				int y = dev.mTouchYMin + Math.round(p[1] * (dev.mTouchYMax - dev.mTouchYMin) / board.mHeight);
				if (i == 0) {
					os.writeBytes(send + "3 57 0\n");
				}
				os.writeBytes(send + "3 53 " + x + "\n" + send + "3 54 " + y + "\n");
				if (i == 0) {
					os.writeBytes(send + "3 58 " + (dev.mTouchPressureMin + dev.mTouchPressureMax) / 2 + "\n");
					os.writeBytes(send + "3 50 " + (dev.mTouchWidthMin + dev.mTouchWidthMax) / 2 + "\n");
					os.writeBytes(send + "1 330 1\n");
				}
				os.writeBytes(send + "0 0 0\n");
				os.flush();
				Thread.sleep((11 - Math.min(profile.mMoveSpeed, 10)) * 10L + (profile.mIsHumanMove ? random.nextInt(10) : 0));
			}
			os.writeBytes(send + "3 57 -1\n" + send + "1 330 0\n" + send + "0 0 0\n");
			os.writeBytes("echo -n 5a5a\n");
			os.flush();
			DataInputStream is = su.getInputStream();
			is.readInt();
		} finally {
			su.destroy();
		}
	}

	/* draws the path over the board until the next round */
	private void showPath(final ColorIndex board, final int[] path, final int color) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				if (mStopped) {
					return;
				}
				float[] points = new float[path.length * 2];
				for (int i = 0; i < path.length; i++) {
					System.arraycopy(cellCentre(board, path[i]), 0, points, i * 2, 2);
				}
				mPathView = new PathView(DoraService.this, points, color);
				WindowManager.LayoutParams params = overlayParams(WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
								| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
				params.gravity = Gravity.TOP | Gravity.LEFT;
				mWindowManager.addView(mPathView, params);
			}
		});
	}

	static class PathView extends View {
		private final float[] mPoints;
		private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

		PathView(Context context, float[] points, int color) {
			super(context);
			mPoints = points;
			mPaint.setColor(color);
			mPaint.setStrokeWidth(12);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			for (int i = 2; i < mPoints.length; i += 2) {
				canvas.drawLine(mPoints[i - 2], mPoints[i - 1], mPoints[i], mPoints[i + 1], mPaint);
			}
			canvas.drawCircle(mPoints[0], mPoints[1], 24, mPaint);
		}
	}
}
