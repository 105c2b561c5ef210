/*
 * Tests the settings screen reached from the main screen's menu: the date picker's starting value,
 * the switch between last period date and due date, the theme spinner, and what leaving the screen
 * saves. openSettings launches a fresh main screen each time and keeps its controller in main. A
 * test can then resume that main screen after settings closes and check that it picked up the
 * change.
 */
package com.mivetec.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	/**
	 * Set by openSettings and null until it runs.
	 */
	private ActivityController<MainActivity> main;

	/** Opens the settings screen from the main screen's menu, as a user does. */
	private ActivityController<SettingsActivity> openSettings() {
		main = Phone.launch();
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		Phone.pressMenu(main.get(), "settings");
		// The main screen is paused, as it would be behind another activity, so main.resume() can
		// later replay the return to it.
		main.pause();
		// The settings activity is built from the intent the main screen recorded, so it gets
		// whatever the main screen put in that intent.
		return Robolectric.buildActivity(SettingsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
	}

	private static int[] shown(final DatePicker picker) {
		return new int[] { picker.getYear(), picker.getMonth(), picker.getDayOfMonth() };
	}

	private static void assertShows(final Calendar date, final DatePicker picker) {
		assertArrayEquals(new int[] { date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DATE) }, shown(picker));
	}

	@Test
	public void thePickerShowsTheSavedDueDateOrTheDefault() {
		// With nothing saved, the picker shows getDefaultEDB(). The second openSettings launches a
		// new main screen after the save, so the picker then shows the saved date.
		assertShows(PregnancyDate.getDefaultEDB(), (DatePicker) openSettings().get().findViewById(R.id.DatePicker01));

		final Calendar due = Phone.saveDueDateIn(50);
		assertShows(due, (DatePicker) openSettings().get().findViewById(R.id.DatePicker01));
	}

	@Test
	public void lmpMovesThePicker280DaysBackAndEdbForwardAgain() {
		final SettingsActivity settings = openSettings().get();
		final DatePicker picker = (DatePicker) settings.findViewById(R.id.DatePicker01);
		// 10 March 2030 minus 280 days is 3 June 2029: from 3 June 2029 to 3 March 2030 is 273
		// days, and 7 more days reach the 10th.
		picker.updateDate(2030, Calendar.MARCH, 10);

		settings.findViewById(R.id.radioLMP).performClick();
		assertArrayEquals(new int[] { 2029, Calendar.JUNE, 3 }, shown(picker));
		// A second click on the LMP button, which is already selected, leaves the picker
		// unchanged. The date moves only when the choice changes.
		settings.findViewById(R.id.radioLMP).performClick();
		assertArrayEquals(new int[] { 2029, Calendar.JUNE, 3 }, shown(picker));

		settings.findViewById(R.id.radioEDB).performClick();
		assertArrayEquals(new int[] { 2030, Calendar.MARCH, 10 }, shown(picker));
	}

	@Test
	public void theSpinnerListsEveryThemeAndRestylesTheScreen() {
		final SettingsActivity settings = openSettings().get();
		final Spinner spinner = (Spinner) settings.findViewById(R.id.bgSpinner);
		final TickerTheme[] themes = TickerTheme.values();
		assertEquals(themes.length, spinner.getCount());
		for (int i = 0; i < themes.length; i++) {
			assertEquals(settings.getString(themes[i].getIllustrationNameResourceId()), spinner.getItemAtPosition(i));
		}
		assertEquals(TickerTheme.DEFAULT.ordinal(), spinner.getSelectedItemPosition());

		spinner.setSelection(TickerTheme.WHALE.ordinal());
		// The spinner's selection callback is delivered through the main looper, so the looper is
		// run before the restyled screen is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.bg_whale, shadowOf(settings.findViewById(R.id.containerView).getBackground()).getCreatedFromResId());
		assertEquals(0xFFFFFF00, ((TextView) settings.findViewById(R.id.ThemeHeader)).getCurrentTextColor());
		assertEquals(0xFFFFFFFF, ((TextView) settings.findViewById(R.id.radioLMP)).getCurrentTextColor());
	}

	@Test
	public void leavingSavesTheDueDateAndThemeAndTheMainScreenShowsThem() {
		final ActivityController<SettingsActivity> settings = openSettings();
		final Calendar due = Calendar.getInstance();
		due.add(Calendar.DATE, 100);
		final Calendar lmp = (Calendar) due.clone();
		// An LMP of due minus 280 days, entered with LMP selected, must be stored as the due date
		// itself, 100 days ahead.
		lmp.add(Calendar.DATE, -280);
		// With LMP on, the picker takes the last period date; it is stored as the due date.
		settings.get().findViewById(R.id.radioLMP).performClick();
		((DatePicker) settings.get().findViewById(R.id.DatePicker01))
				.updateDate(lmp.get(Calendar.YEAR), lmp.get(Calendar.MONTH), lmp.get(Calendar.DATE));
		((Spinner) settings.get().findViewById(R.id.bgSpinner)).setSelection(TickerTheme.PINK_GRADIENT.ordinal());
		shadowOf(Looper.getMainLooper()).idle();

		settings.get().onBackPressed();
		// The screen runs through pause, stop and destroy before the preferences are read, so the
		// test holds whichever of these steps does the saving.
		settings.pause().stop().destroy();
		final SharedPreferences prefs = Phone.context().getSharedPreferences(MainActivity.PREF_NAME, 0);
		assertEquals(due.get(Calendar.DATE), prefs.getInt(MainActivity.PREF_DAY, 0));
		assertEquals(due.get(Calendar.MONTH), prefs.getInt(MainActivity.PREF_MONTH, 0));
		assertEquals(due.get(Calendar.YEAR), prefs.getInt(MainActivity.PREF_YEAR, 0));
		assertEquals(TickerTheme.PINK_GRADIENT.name(), prefs.getString(MainActivity.PREF_THEME, null));

		// The resumed main screen must read the preferences again, so it shows 100 days and the
		// pink gradient.
		main.resume();
		assertEquals("100 days", ((TextView) main.get().findViewById(R.id.DaysToGo)).getText().toString());
		assertEquals(R.drawable.bg_pink_gradient,
				shadowOf(((ImageView) main.get().findViewById(R.id.backGroundView)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void theMainScreenMenuItemClosesSettings() {
		final SettingsActivity settings = openSettings().get();
		Phone.pressMenu(settings, "main screen");
		assertTrue(settings.isFinishing());
	}
}
