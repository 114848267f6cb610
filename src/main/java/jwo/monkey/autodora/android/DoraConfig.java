package jwo.monkey.autodora.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.struct.DeviceInfo;
import jwo.monkey.autodora.android.struct.ProfileSet;
import jwo.monkey.autodora.android.ui.PriorityButton;
import jwo.monkey.autodora.common.Debug;

/**
 * The settings pages in MainActivity's pager. Every setting is stored in the "Preference"
 * SharedPreferences when the user changes it, and ReloadPages sets the controls from there again.
 * A control's listener writes and calls back only when its value differs from the stored one, so
 * setting controls from the store calls nothing back.
 */
public class DoraConfig {
	private static final String TAG = "DoraConfig";

	public static final int PAGE_MAIN = 101;
	public static final int PAGE_ORB = 102;
	public static final int PAGE_SCREENSHOT = 103;
	public static final int PAGE_SPECIAL = 104;
	public static final int PAGE_TOS = 105;
	public static final int PAGE_PAD = 106;
	private static final int[] PAGES = {PAGE_MAIN, PAGE_ORB, PAGE_TOS, PAGE_PAD, PAGE_SCREENSHOT, PAGE_SPECIAL};
	private static final int[] PAGE_LAYOUTS = {R.layout.page_main, R.layout.page_orbs, R.layout.page_tos,
			R.layout.page_pad, R.layout.page_screenshot, R.layout.page_special};
	private static final int[] PAGE_TITLES = {R.string.page_main, R.string.page_orb, R.string.page_tos,
			R.string.page_pad, R.string.page_screenshot, R.string.page_special};
	private static final int[] PROFILE_RADIOS = {R.id.profileradio0, R.id.profileradio1, R.id.profileradio2,
			R.id.profileradio3, R.id.profileradio4, R.id.profileradio5, R.id.profileradio6, R.id.profileradio7,
			R.id.profileradio8, R.id.profileradio9};

	/* keys of the settings the service reads besides the current ProfileSet */
	public static final String KEY_PROTAGONIST_SKILL = "UseProtagonistSkill";
	public static final String KEY_PROTAGONIST_MAX_STEPS = "ProtagonistMaxSteps";
	public static final String KEY_PAD_GAME_MODE = "PadGameMode";
	public static final String KEY_SCREENSHOT_DIRECTORY = "ScreenshotDirectory";
	public static final String KEY_AUTO_DELETE = "AutoDelete";
	public static final String KEY_TOUCH_DEVICE = "TouchDevice";

	public String mScreenshotDirectory = "";

	private Activity mActivity;
	private ViewPager mViewPager;
	private boolean mHasRootPermission;
	private DoraConfigCallback mCallback;
	private SharedPreferences mPref;
	private View[] mPages = new View[PAGES.length];
	private PagerAdapter mAdapter;
	/* each control and how it is set from the store */
	private ArrayList<Runnable> mReloaders = new ArrayList<Runnable>();
	private File mBrowseDirectory;
	private ArrayAdapter<String> mDirectoryAdapter;

	private interface OnSettingChanged {
		void onChanged(int value);
	}

	public DoraConfig(Activity activity, ViewPager pager, boolean hasRoot, DoraConfigCallback callback) {
		mActivity = activity;
		mViewPager = pager;
		mHasRootPermission = hasRoot;
		mCallback = callback;
		mPref = activity.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE);
		for (int i = 0; i < PAGES.length; i++) {
			mPages[i] = activity.getLayoutInflater().inflate(PAGE_LAYOUTS[i], mViewPager, false);
		}
		mAdapter = new PagerAdapter() {
			@Override
			public int getCount() {
				return mPages.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				container.addView(mPages[position]);
				return mPages[position];
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return mActivity.getString(PAGE_TITLES[position]);
			}
		};
		mViewPager.setAdapter(mAdapter);
	}

	public void SetupMainPage() {
		final View page = mPages[0];
		final ProfileSet def = new ProfileSet();
		final TextView textMaxSteps = (TextView) page.findViewById(R.id.textMaxSteps);
		bindSeekBar(page, R.id.seekMaxSteps, 50, "MaxSteps", def.mMaxSteps, new OnSettingChanged() {
			@Override
			public void onChanged(int value) {
				textMaxSteps.setText(mActivity.getString(R.string.max_steps) + " " + value);
			}
		});
		bindSpinner(page, R.id.spinnerComplex, getStrings(R.array.complex_mode),
				mActivity.getResources().getIntArray(R.array.complex_value), "Complex", def.mComplex, null);
		bindSpinner(page, R.id.spinnerInterval, getStrings(R.array.capture_interval),
				numbers(getStrings(R.array.capture_interval)), "CaptureInterval", def.mCaptureInterval, null);
		bindSpinner(page, R.id.spinnerExecuteTimes, getStrings(R.array.execute_times),
				mActivity.getResources().getIntArray(R.array.execute_times_value), "ExecuteTimes", def.mExecuteTimes, null);
		bindSpinner(page, R.id.spinnerPathColor, getStrings(R.array.path_color),
				positions(getStrings(R.array.path_color)), "PathColor", def.mPathColor, null);
		bindSeekBar(page, R.id.seekMoveSpeed, 10, "MoveSpeed", def.mMoveSpeed, null);
		bindCheckBox(page, R.id.checkboxHumanMove, "HumanMove", def.mIsHumanMove, null);
		bindCheckBox(page, R.id.checkboxTestMode, "TestMode", def.mIsTestMode, null);
		bindCheckBox(page, R.id.checkboxShowExit, "ShowExit", def.mShowExit, new OnSettingChanged() {
			@Override
			public void onChanged(int value) {
				mCallback.onShowExitChanged(value != 0);
			}
		});

		final RadioGroup group = (RadioGroup) page.findViewById(R.id.profileradioGroup);
		mReloaders.add(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < PROFILE_RADIOS.length; i++) {
					RadioButton radio = (RadioButton) page.findViewById(PROFILE_RADIOS[i]);
					radio.setText(isProfileUsed(i) ? loadProfile(mPref, profilePrefix(i)).mName
							: (i + 1) + " " + mActivity.getString(R.string.profile_unused));
				}
			}
		});
		page.findViewById(R.id.buttonProfileSave).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final int slot = checkedProfile(group);
				if (slot < 0) {
					return;
				}
				if (!isProfileUsed(slot)) {
					saveCurrentProfile(slot);
					return;
				}
				new AlertDialog.Builder(mActivity)
						.setTitle(R.string.profile_title_confirm)
						.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								saveCurrentProfile(slot);
							}
						})
						.setNegativeButton(android.R.string.cancel, null)
						.show();
			}
		});
		page.findViewById(R.id.buttonProfileUse).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int slot = checkedProfile(group);
				if (slot >= 0 && isProfileUsed(slot)) {
					SharedPreferences.Editor editor = mPref.edit();
					saveProfile(editor, "", loadProfile(mPref, profilePrefix(slot)));
					editor.commit();
					ReloadPages();
				}
			}
		});
	}

	public void SetupOrbPage() {
		final View page = mPages[1];
		final int[] buttons = {R.id.toggleFirePriority, R.id.toggleWaterPriority, R.id.toggleWoodPriority,
				R.id.toggleLightPriority, R.id.toggleDarkPriority, R.id.toggleHealPriority, R.id.toggleNoisePriority};
		for (int i = 0; i < buttons.length; i++) {
			final String key = PRIORITY_KEYS[i];
			final PriorityButton button = (PriorityButton) page.findViewById(buttons[i]);
			button.setOnValueChangeListener(new PriorityButton.OnValueChangeListener() {
				@Override
				public void onValueChange(PriorityButton b) {
					store(key, b.getPriority(), PriorityButton.PRIORITY_NORMAL);
				}
			});
			mReloaders.add(new Runnable() {
				@Override
				public void run() {
					button.setPriority(mPref.getInt(key, PriorityButton.PRIORITY_NORMAL));
				}
			});
		}
		page.findViewById(R.id.buttonDefault).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for (int id : buttons) {
					((PriorityButton) page.findViewById(id)).setPriority(PriorityButton.PRIORITY_NORMAL);
				}
			}
		});
	}

	public void SetupTOSPage() {
		View page = mPages[2];
		bindCheckBox(page, R.id.checkboxProtagonistSkill, KEY_PROTAGONIST_SKILL, false, new OnSettingChanged() {
			@Override
			public void onChanged(int value) {
				mCallback.onUseProtagonistSkill(value != 0);
			}
		});
		String[] steps = getStrings(R.array.protagonist_max_steps);
		bindSpinner(page, R.id.spinnerProtagonistMaxSteps, steps, numbers(steps), KEY_PROTAGONIST_MAX_STEPS,
				numbers(steps)[0], null);
	}

	public void SetupPADPage() {
		String[] modes = getStrings(R.array.pad_game_mode);
		bindSpinner(mPages[3], R.id.spinnerPadGameMode, modes, positions(modes), KEY_PAD_GAME_MODE, 0, null);
	}

	public void SetupScreenshotPage() {
		final View page = mPages[4];
		final TextView path = (TextView) page.findViewById(R.id.directory_path);
		ListView list = (ListView) page.findViewById(R.id.directory_list);
		mDirectoryAdapter = new ArrayAdapter<String>(mActivity, R.layout.item_directory, R.id.rowtext);
		list.setAdapter(mDirectoryAdapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String name = mDirectoryAdapter.getItem(position);
				browse(name.equals("..") ? mBrowseDirectory.getParentFile() : new File(mBrowseDirectory, name));
			}
		});
		page.findViewById(R.id.buttonScreenshotSetup).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setScreenshotDirectory(mBrowseDirectory.getAbsolutePath());
			}
		});
		page.findViewById(R.id.buttonScreenshotDefault).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
						"Screenshots");
				setScreenshotDirectory(dir.getAbsolutePath());
				browse(dir);
			}
		});
		page.findViewById(R.id.buttonScreenshotClear).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setScreenshotDirectory("");
				path.setText(R.string.screenshot_none);
			}
		});
		bindCheckBox(page, R.id.checkboxautodelete, KEY_AUTO_DELETE, false, null);
		mReloaders.add(new Runnable() {
			@Override
			public void run() {
				mScreenshotDirectory = mPref.getString(KEY_SCREENSHOT_DIRECTORY, "");
				browse(mScreenshotDirectory.isEmpty() ? Environment.getExternalStorageDirectory()
						: new File(mScreenshotDirectory));
			}
		});
	}

	public void SetupSpecialPage(DeviceInfo[] devices) {
		View page = mPages[5];
		String[] locales = getStrings(R.array.localelist);
		bindSpinner(page, R.id.spinnerLocale, locales, positions(locales), "UseLocale", MainActivity.LOCALE_DEFAULT,
				new OnSettingChanged() {
					@Override
					public void onChanged(int value) {
						mCallback.onLocaleChange();
					}
				});
		bindCheckBox(page, R.id.checkboxForceGainRootPermission, "ForceGainRoot", true, new OnSettingChanged() {
			@Override
			public void onChanged(int value) {
				mCallback.onForceGainRootChange();
			}
		});
		bindCheckBox(page, R.id.checkboxSELinuxGainPermission, "SELinuxGainPermission", false,
				new OnSettingChanged() {
					@Override
					public void onChanged(int value) {
						mCallback.onSELinuxForced();
					}
				});
		bindCheckBox(page, R.id.checkboxVirtualDevice, "VirtualDevice", false, new OnSettingChanged() {
			@Override
			public void onChanged(int value) {
				mCallback.onChangedVirtualDevice(value != 0);
			}
		});

		// the service plays on the device chosen here, from this list: it does not scan again
		DoraService.mDeviceInfos = (devices == null) ? new DeviceInfo[0] : devices;
		String[] names = new String[DoraService.mDeviceInfos.length + 1];
		names[0] = mActivity.getString(R.string.auto_detect);
		for (int i = 0; i < DoraService.mDeviceInfos.length; i++) {
			names[i + 1] = DoraService.mDeviceInfos[i].mDeviceName;
		}
		bindSpinner(page, R.id.spinnerTouchdevice, names, positions(names), KEY_TOUCH_DEVICE, 0, null);
		page.findViewById(R.id.spinnerTouchdevice).setEnabled(mHasRootPermission);
	}

	public void notifyViewChanged() {
		mAdapter.notifyDataSetChanged();
	}

	public void ReloadPages() {
		for (Runnable reloader : mReloaders) {
			reloader.run();
		}
	}

	public void switchPage(int page) {
		for (int i = 0; i < PAGES.length; i++) {
			if (PAGES[i] == page) {
				mViewPager.setCurrentItem(i);
			}
		}
	}

	private static final String[] PRIORITY_KEYS = {"FirePriority", "WaterPriority", "WoodPriority",
			"LightPriority", "DarkPriority", "HealPriority", "NoisePriority"};

	/** The ProfileSet stored under the prefix: "" is the current one, profilePrefix(i) a slot. */
	public static ProfileSet loadProfile(SharedPreferences pref, String prefix) {
		ProfileSet p = new ProfileSet();
		p.mName = pref.getString(prefix + "Name", p.mName);
		p.mMaxSteps = pref.getInt(prefix + "MaxSteps", p.mMaxSteps);
		p.mComplex = pref.getInt(prefix + "Complex", p.mComplex);
		p.mCaptureInterval = pref.getInt(prefix + "CaptureInterval", p.mCaptureInterval);
		p.mExecuteTimes = pref.getInt(prefix + "ExecuteTimes", p.mExecuteTimes);
		p.mPathColor = pref.getInt(prefix + "PathColor", p.mPathColor);
		p.mMoveSpeed = pref.getInt(prefix + "MoveSpeed", p.mMoveSpeed);
		p.mIsHumanMove = pref.getBoolean(prefix + "HumanMove", p.mIsHumanMove);
		p.mIsTestMode = pref.getBoolean(prefix + "TestMode", p.mIsTestMode);
		p.mShowExit = pref.getBoolean(prefix + "ShowExit", p.mShowExit);
		p.mFirePriority = pref.getInt(prefix + PRIORITY_KEYS[0], p.mFirePriority);
		p.mWaterPriority = pref.getInt(prefix + PRIORITY_KEYS[1], p.mWaterPriority);
		p.mWoodPriority = pref.getInt(prefix + PRIORITY_KEYS[2], p.mWoodPriority);
		p.mLightPriority = pref.getInt(prefix + PRIORITY_KEYS[3], p.mLightPriority);
		p.mDarkPriority = pref.getInt(prefix + PRIORITY_KEYS[4], p.mDarkPriority);
		p.mHealPriority = pref.getInt(prefix + PRIORITY_KEYS[5], p.mHealPriority);
		p.mNoisePriority = pref.getInt(prefix + PRIORITY_KEYS[6], p.mNoisePriority);
		return p;
	}

	private static void saveProfile(SharedPreferences.Editor editor, String prefix, ProfileSet p) {
		editor.putString(prefix + "Name", p.mName)
				.putInt(prefix + "MaxSteps", p.mMaxSteps)
				.putInt(prefix + "Complex", p.mComplex)
				.putInt(prefix + "CaptureInterval", p.mCaptureInterval)
				.putInt(prefix + "ExecuteTimes", p.mExecuteTimes)
				.putInt(prefix + "PathColor", p.mPathColor)
				.putInt(prefix + "MoveSpeed", p.mMoveSpeed)
				.putBoolean(prefix + "HumanMove", p.mIsHumanMove)
				.putBoolean(prefix + "TestMode", p.mIsTestMode)
				.putBoolean(prefix + "ShowExit", p.mShowExit)
				.putInt(prefix + PRIORITY_KEYS[0], p.mFirePriority)
				.putInt(prefix + PRIORITY_KEYS[1], p.mWaterPriority)
				.putInt(prefix + PRIORITY_KEYS[2], p.mWoodPriority)
				.putInt(prefix + PRIORITY_KEYS[3], p.mLightPriority)
				.putInt(prefix + PRIORITY_KEYS[4], p.mDarkPriority)
				.putInt(prefix + PRIORITY_KEYS[5], p.mHealPriority)
				.putInt(prefix + PRIORITY_KEYS[6], p.mNoisePriority);
	}

	private static String profilePrefix(int slot) {
		return "Profile" + slot + "_";
	}

	private boolean isProfileUsed(int slot) {
		return mPref.contains(profilePrefix(slot) + "MaxSteps");
	}

	private void saveCurrentProfile(int slot) {
		ProfileSet p = loadProfile(mPref, "");
		p.mName = mActivity.getString(R.string.profile_title) + " " + (slot + 1);
		SharedPreferences.Editor editor = mPref.edit();
		saveProfile(editor, profilePrefix(slot), p);
		editor.commit();
		ReloadPages();
	}

	private int checkedProfile(RadioGroup group) {
		int checked = group.getCheckedRadioButtonId();
		for (int i = 0; i < PROFILE_RADIOS.length; i++) {
			if (PROFILE_RADIOS[i] == checked) {
				return i;
			}
		}
		return -1;
	}

	private void setScreenshotDirectory(String dir) {
		mScreenshotDirectory = dir;
		mPref.edit().putString(KEY_SCREENSHOT_DIRECTORY, dir).commit();
		Debug.d(TAG, "screenshot directory: " + dir);
	}

	private void browse(File dir) {
		if (dir == null) {
			return;
		}
		mBrowseDirectory = dir;
		((TextView) mPages[4].findViewById(R.id.directory_path)).setText(dir.getAbsolutePath());
		mDirectoryAdapter.clear();
		if (dir.getParentFile() != null) {
			mDirectoryAdapter.add("..");
		}
		File[] children = dir.listFiles();
		if (children != null) {
			Arrays.sort(children);
			for (File child : children) {
				if (child.isDirectory()) {
					mDirectoryAdapter.add(child.getName());
				}
			}
		}
	}

	/* stores the value and tells the change, only when it differs from the stored one */
	private void store(String key, int value, int def, OnSettingChanged changed) {
		if (mPref.getInt(key, def) != value) {
			mPref.edit().putInt(key, value).commit();
			if (changed != null) {
				changed.onChanged(value);
			}
		}
	}

	private void store(String key, int value, int def) {
		store(key, value, def, null);
	}

	private void bindCheckBox(View page, int id, final String key, final boolean def, final OnSettingChanged changed) {
		final CheckBox box = (CheckBox) page.findViewById(id);
		box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (mPref.getBoolean(key, def) != isChecked) {
					mPref.edit().putBoolean(key, isChecked).commit();
					if (changed != null) {
						changed.onChanged(isChecked ? 1 : 0);
					}
				}
			}
		});
		mReloaders.add(new Runnable() {
			@Override
			public void run() {
				box.setChecked(mPref.getBoolean(key, def));
			}
		});
	}

	private void bindSeekBar(View page, int id, int max, final String key, final int def, final OnSettingChanged shown) {
		final SeekBar bar = (SeekBar) page.findViewById(id);
		bar.setMax(max);
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				store(key, progress, def);
				if (shown != null) {
					shown.onChanged(progress);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		mReloaders.add(new Runnable() {
			@Override
			public void run() {
				int value = mPref.getInt(key, def);
				bar.setProgress(value);
				if (shown != null) {
					shown.onChanged(value);
				}
			}
		});
	}

	private void bindSpinner(View page, int id, String[] labels, final int[] values, final String key, final int def,
			final OnSettingChanged changed) {
		final Spinner spinner = (Spinner) page.findViewById(id);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item, labels);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				store(key, values[position], def, changed);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		mReloaders.add(new Runnable() {
			@Override
			public void run() {
				int value = mPref.getInt(key, def);
				for (int i = 0; i < values.length; i++) {
					if (values[i] == value) {
						spinner.setSelection(i);
					}
				}
			}
		});
	}

	private String[] getStrings(int id) {
		return mActivity.getResources().getStringArray(id);
	}

	private static int[] positions(String[] labels) {
		int[] values = new int[labels.length];
		for (int i = 0; i < labels.length; i++) {
			values[i] = i;
		}
		return values;
	}

	/* the number each label starts with, such as 3 for "3 s" */
	private static int[] numbers(String[] labels) {
		int[] values = new int[labels.length];
		for (int i = 0; i < labels.length; i++) {
			values[i] = Integer.parseInt(labels[i].split(" ")[0]);
		}
		return values;
	}
}
