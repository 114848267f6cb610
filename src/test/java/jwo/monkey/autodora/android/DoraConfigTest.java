/*
 * Drives MainActivity's settings pages through Robolectric and checks each control against the
 * activity's SharedPreferences. view walks the ViewPager until the wanted control exists, idle
 * runs delayed main-thread work, and reloadPages makes the pages read the stored values again.
 * Each setting is checked both ways: a change in a control must reach the preferences, and a value
 * written straight to the preferences must show in the control after a reload.
 */
package jwo.monkey.autodora.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import jwo.autodoralibrary.R;
import jwo.monkey.autodora.android.ui.PriorityButton;

@RunWith(RobolectricTestRunner.class)
public class DoraConfigTest {
	private ActivityController<MainActivity> mController;
	private MainActivity mActivity;
	private SharedPreferences mPref;

	@Before
	public void start() {
		mController = Robolectric.buildActivity(MainActivity.class).setup();
		mActivity = mController.get();
		mPref = mActivity.getSharedPreferences(MainActivity.PREFERENCE, Context.MODE_PRIVATE);
	}

	/* a view of the settings, with its page shown */
	private <T extends View> T view(int id) {
		ViewPager pager = mActivity.findViewById(R.id.viewPager);
		// Starts at page 0 and moves one page at a time, idling after each move so the pager
		// creates that page's views; the id must exist on some page, because the loop stops only
		// when findViewById finds it.
		for (int page = 0; mActivity.findViewById(id) == null; page++) {
			pager.setCurrentItem(page, false);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return mActivity.findViewById(id);
	}

	private void idle() {
		// Lets work that the pages post with a delay of up to 300 ms run before the test reads the
		// preferences.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	private void reloadPages() {
		// Keeps the same activity instance but makes its pages show preference values that were
		// changed behind their backs.
		mController.pause().resume();
		idle();
	}

	@Test
	public void eachPageStoresTheUsersChangeAndShowsTheStoreAgain() {
		((SeekBar) view(R.id.seekMaxSteps)).setProgress(12);
		view(R.id.toggleFirePriority).performClick();
		view(R.id.checkboxProtagonistSkill).performClick();
		((Spinner) view(R.id.spinnerPadGameMode)).setSelection(1);
		view(R.id.checkboxautodelete).performClick();
		((Spinner) view(R.id.spinnerComplex)).setSelection(2);
		idle();
		// The stored values are not always the raw positions: the Complex spinner at position 2
		// stores 3, the pad game mode spinner at position 1 stores 1, and one click on a fresh
		// priority toggle gives PRIORITY_HIGH.
		assertEquals(12, mPref.getInt("MaxSteps", 0));
		assertEquals("Max steps: 12", ((TextView) view(R.id.textMaxSteps)).getText().toString());
		assertEquals(PriorityButton.PRIORITY_HIGH, mPref.getInt("FirePriority", 0));
		assertTrue(mPref.getBoolean(DoraConfig.KEY_PROTAGONIST_SKILL, false));
		assertEquals(1, mPref.getInt(DoraConfig.KEY_PAD_GAME_MODE, 0));
		assertTrue(mPref.getBoolean(DoraConfig.KEY_AUTO_DELETE, false));
		assertEquals(3, mPref.getInt("Complex", 0));

		mPref.edit().putInt("MaxSteps", 7).putInt("FirePriority", PriorityButton.PRIORITY_LOW)
				.putBoolean(DoraConfig.KEY_PROTAGONIST_SKILL, false).putInt(DoraConfig.KEY_PAD_GAME_MODE, 0)
				.putBoolean(DoraConfig.KEY_AUTO_DELETE, false).putBoolean("SELinuxGainPermission", true).commit();
		reloadPages();
		assertEquals(7, ((SeekBar) view(R.id.seekMaxSteps)).getProgress());
		assertEquals(PriorityButton.PRIORITY_LOW, ((PriorityButton) view(R.id.toggleFirePriority)).getPriority());
		assertFalse(((CheckBox) view(R.id.checkboxProtagonistSkill)).isChecked());
		assertEquals(0, ((Spinner) view(R.id.spinnerPadGameMode)).getSelectedItemPosition());
		assertFalse(((CheckBox) view(R.id.checkboxautodelete)).isChecked());
		assertTrue(((CheckBox) view(R.id.checkboxSELinuxGainPermission)).isChecked());
		// A reload alone must not finish the activity, unlike the locale change tested below.
		assertFalse(mActivity.isFinishing());
	}

	@Test
	public void aSavedProfileBringsItsValuesBack() {
		((SeekBar) view(R.id.seekMaxSteps)).setProgress(20);
		view(R.id.checkboxTestMode).performClick();
		// Selecting the third radio button and saving relabels it "Profile 3".
		view(R.id.profileradio2).performClick();
		view(R.id.buttonProfileSave).performClick();
		assertEquals("Profile 3", ((RadioButton) view(R.id.profileradio2)).getText().toString());

		((SeekBar) view(R.id.seekMaxSteps)).setProgress(40);
		view(R.id.checkboxTestMode).performClick();
		view(R.id.buttonProfileSave).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(mActivity.getString(R.string.profile_title_confirm), shadowOf(confirm).getTitle().toString());
		// The negative button declines the overwrite, so the slot keeps the first save with 20
		// steps and test mode on.
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

		// Using the profile must restore both the preferences and the controls, even though the
		// controls were last set to 40 steps with test mode off.
		view(R.id.buttonProfileUse).performClick();
		assertEquals(20, mPref.getInt("MaxSteps", 0));
		assertTrue(mPref.getBoolean("TestMode", false));
		assertEquals(20, ((SeekBar) view(R.id.seekMaxSteps)).getProgress());
		assertTrue(((CheckBox) view(R.id.checkboxTestMode)).isChecked());
	}

	@Test
	public void priorityButtonsCycleAndDefaultResetsThem() {
		PriorityButton water = view(R.id.toggleWaterPriority);
		// Each click moves the button one step, from its starting value to PRIORITY_HIGH and then
		// to PRIORITY_LOW, and stores the new value at once.
		water.performClick();
		assertEquals(PriorityButton.PRIORITY_HIGH, mPref.getInt("WaterPriority", 0));
		water.performClick();
		assertEquals(PriorityButton.PRIORITY_LOW, mPref.getInt("WaterPriority", 0));
		view(R.id.buttonDefault).performClick();
		assertEquals(PriorityButton.PRIORITY_NORMAL, water.getPriority());
		assertEquals(PriorityButton.PRIORITY_NORMAL, mPref.getInt("WaterPriority", 0));
	}

	@Test
	public void aLocaleChangeRestartsMainActivityOnceInThatLocale() {
		// An ordinary pause and resume must start no activity, so any later intent comes from the
		// locale change.
		reloadPages();
		assertNull(shadowOf(mActivity).getNextStartedActivity());

		((Spinner) view(R.id.spinnerLocale)).setSelection(MainActivity.LOCALE_JAPANESE);
		idle();
		assertEquals(MainActivity.LOCALE_JAPANESE, mPref.getInt("UseLocale", 0));
		assertTrue(mActivity.isFinishing());
		Intent restart = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
		assertNull(shadowOf(mActivity).getNextStartedActivity());

		// Building the activity from the captured intent checks that the new instance applies the
		// stored locale itself.
		MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
		assertEquals(Locale.JAPANESE, restarted.getResources().getConfiguration().locale);
		Configuration config = new Configuration(restarted.getResources().getConfiguration());
		config.setLocale(Locale.ENGLISH);
		String english = restarted.createConfigurationContext(config).getString(R.string.start_auto_run_service);
		config.setLocale(Locale.JAPANESE);
		String japanese = restarted.createConfigurationContext(config).getString(R.string.start_auto_run_service);
		// The two translations must differ, or the button check below could not tell which locale
		// was applied.
		assertNotEquals(english, japanese);
		assertEquals(japanese, ((Button) restarted.findViewById(R.id.buttonStartAutoRunService)).getText().toString());
		// The restarted activity must not restart again, which would repeat on every launch.
		assertNull(shadowOf(restarted).getNextStartedActivity());
	}

	@Test
	public void goToSetOfTheCapturePathWarningShowsTheScreenshotPage() {
		view(R.id.buttonStartManualService).performClick();
		idle();
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// The warning's positive button jumps to pager item 4 and leaves the service unstarted.
		assertEquals(4, ((ViewPager) view(R.id.viewPager)).getCurrentItem());
		assertNull(shadowOf(mActivity).getNextStartedService());
	}

	@Test
	public void aBrowsedFolderBecomesTheScreenshotFolderAndClearEmptiesIt() {
		File shots = new File(Environment.getExternalStorageDirectory(), "Shots");
		// mkdirs returns false when the folder already exists, so this also checks that the test
		// starts from empty storage.
		assertTrue(shots.mkdirs());
		reloadPages();
		ListView list = view(R.id.directory_list);
		int row = -1;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Keeps the last row named "Shots"; row stays -1 if no such row is listed.
			row = "Shots".equals(list.getAdapter().getItem(i)) ? i : row;
		}
		shadowOf(list).performItemClick(row);
		assertEquals(shots.getAbsolutePath(), ((TextView) view(R.id.directory_path)).getText().toString());

		view(R.id.buttonScreenshotSetup).performClick();
		assertEquals(shots.getAbsolutePath(), mPref.getString(DoraConfig.KEY_SCREENSHOT_DIRECTORY, ""));
		view(R.id.buttonScreenshotClear).performClick();
		// The default "x" confirms that the key holds an empty string rather than having been
		// removed.
		assertEquals("", mPref.getString(DoraConfig.KEY_SCREENSHOT_DIRECTORY, "x"));
		assertEquals(mActivity.getString(R.string.screenshot_none), ((TextView) view(R.id.directory_path)).getText().toString());
	}
}
