/*
 * Launches the main screen in different saved states and checks its pane texts, pictures, theme
 * styling, ad banner, dialogs, menu actions and finger scrolling. Robolectric gives each test a
 * fresh application, so preferences saved in one test never reach another. Each Phone.launch
 * builds a new activity that reads them at start.
 */
package com.mivetec.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static String text(final Activity activity, final int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int drawableOf(final Activity activity, final int id) {
		// getCreatedFromResId gives the resource id the drawable was loaded from, so the tests
		// compare resources rather than pixels.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	private static int[] scrollXs(final Activity activity) {
		// This order fixes the order of every asserted array. At rest the values are 0, 0, -320,
		// -640, -960: the stats pane starts in view and each later pane sits 320 pixels further
		// right.
		final int[] ids = { R.id.backGroundView, R.id.statsView, R.id.babyView, R.id.storyView, R.id.factsView };
		final int[] xs = new int[ids.length];
		for (int i = 0; i < ids.length; i++) {
			xs[i] = activity.findViewById(ids[i]).getScrollX();
		}
		return xs;
	}

	@Test
	public void panesShowProgressForTheSavedDueDate() {
		// 100 days to go is 14 weeks and 2 days. 280 - 100 = 180 days have passed, which is 25
		// weeks and 5 days, so this is the 26th week. Pictures and stories are indexed from zero,
		// so week 26 maps to wk25 and index 25.
		final Calendar due = Phone.saveDueDateIn(100);
		final MainActivity activity = Phone.launch().get();
		final Resources res = activity.getResources();

		assertEquals("14 weeks and 2 days", text(activity, R.id.WeeksToGo));
		assertEquals("100 days", text(activity, R.id.DaysToGo));
		assertEquals("25 weeks and 5 days", text(activity, R.id.TimePassed));
		assertEquals("Second", text(activity, R.id.Trimester));
		assertEquals("26th", text(activity, R.id.WeekOfPregnancy));
		assertEquals(new SimpleDateFormat("MMM dd yyyy").format(due.getTime()), text(activity, R.id.estimatedDate));

		assertEquals("26th week", text(activity, R.id.BabyHeader));
		assertEquals(R.drawable.wk25, drawableOf(activity, R.id.babyImage));
		assertEquals("Your 26th week", text(activity, R.id.StoryHeader));
		assertEquals(res.getStringArray(R.array.week_stories_you)[25], text(activity, R.id.StoryYouTextView));
		assertEquals(res.getStringArray(R.array.week_stories_baby)[25], text(activity, R.id.StoryBabyTextView));

		final String fact = text(activity, R.id.FactsParagraphHeader) + " * " + text(activity, R.id.FactsTextView);
		// Header and body are joined again with " * ", and the result must equal one whole entry
		// of the facts array, whichever fact was picked.
		assertTrue(fact, Arrays.asList(res.getStringArray(R.array.facts)).contains(fact));
	}

	@Test
	public void withNothingSavedTheDueDateIs266DaysAhead() {
		// With nothing saved, 266 days ahead is 38 weeks and 0 days. That means 14 days have
		// passed, which is the 3rd week and picture wk02.
		final MainActivity activity = Phone.launch().get();

		assertEquals("38 weeks and 0 days", text(activity, R.id.WeeksToGo));
		assertEquals("266 days", text(activity, R.id.DaysToGo));
		assertEquals("First", text(activity, R.id.Trimester));
		assertEquals("3rd week", text(activity, R.id.BabyHeader));
		assertEquals(R.drawable.wk02, drawableOf(activity, R.id.babyImage));
	}

	@Test
	public void datesPastTheLastWeekShowTheLastWeek() {
		// 30 days past the due date is 310 days, which would be the 45th week. The screen clamps
		// this to the 42nd week, wk41 and story index 41, and its countdown stops at zero.
		Phone.saveDueDateIn(-30);
		final MainActivity activity = Phone.launch().get();

		assertEquals("0 weeks", text(activity, R.id.WeeksToGo));
		assertEquals("0 days", text(activity, R.id.DaysToGo));
		assertEquals("42nd week", text(activity, R.id.BabyHeader));
		assertEquals(R.drawable.wk41, drawableOf(activity, R.id.babyImage));
		assertEquals(activity.getResources().getStringArray(R.array.week_stories_baby)[41], text(activity, R.id.StoryBabyTextView));
	}

	@Test
	public void theSavedThemeStylesTheScreen() {
		// An unknown saved theme falls back to the default one.
		Phone.context().getSharedPreferences(MainActivity.PREF_NAME, 0).edit()
				.putString(MainActivity.PREF_THEME, "RETIRED_THEME").commit();
		MainActivity activity = Phone.launch().get();
		final TextView text = (TextView) activity.findViewById(R.id.WeeksToGo);
		assertEquals(R.drawable.bg_flowers_green, drawableOf(activity, R.id.backGroundView));
		assertEquals(0xFFFFD335, ((TextView) activity.findViewById(R.id.StatsHeader)).getCurrentTextColor());
		assertEquals(0xFFFEE775, ((TextView) activity.findViewById(R.id.StillToGoHeader)).getCurrentTextColor());
		assertEquals(0xFFFFFFFF, text.getCurrentTextColor());
		assertEquals("fonts/kristen_itc.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
		assertEquals("fonts/rockwell.ttf",
				shadowOf(((TextView) activity.findViewById(R.id.FactsHeader)).getTypeface()).getFontDescription().getFamilyName());

		Phone.context().getSharedPreferences(MainActivity.PREF_NAME, 0).edit()
				.putString(MainActivity.PREF_THEME, TickerTheme.CAMOUFLAGE_BLUE.name()).commit();
		// This is a new activity, so it reads the theme saved just before it.
		activity = Phone.launch().get();
		final TextView header = (TextView) activity.findViewById(R.id.StatsHeader);
		assertEquals(R.drawable.bg_camouflage_blue, drawableOf(activity, R.id.backGroundView));
		assertEquals(255, ((ImageView) activity.findViewById(R.id.backGroundView)).getImageAlpha());
		assertEquals(0xFF4596C1, header.getCurrentTextColor());
		assertEquals(0xFFB9B8B3, ((TextView) activity.findViewById(R.id.EstimatedDateHeader)).getCurrentTextColor());
		assertNotEquals("fonts/rockwell.ttf", shadowOf(header.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(Typeface.BOLD, shadowOf(header.getTypeface()).getFontDescription().getStyle());
		assertEquals(Typeface.NORMAL,
				shadowOf(((TextView) activity.findViewById(R.id.StoryYouTextView)).getTypeface()).getFontDescription().getStyle());
	}

	@Test
	public void theAdBannerIsAskedForAKeywordFromTheList() {
		final MainActivity activity = Phone.launch().get();
		final String ad = text(activity, R.id.adview);
		assertTrue(ad, ad.startsWith("Ad: "));
		// substring(4) removes the four-character "Ad: " prefix that the stub banner writes. The
		// rest must equal one keyword entry as a whole.
		assertTrue(ad, Arrays.asList(activity.getResources().getStringArray(R.array.google_ad_keywords)).contains(ad.substring(4)));
	}

	@Test
	public void theWelcomeDialogShowsOnTheFirstStartOnly() {
		Phone.launch();
		assertEquals("Welcome", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// getShownDialogs counts every dialog shown during this test. A count still at one after
		// the second launch means the new activity, paused and resumed, did not show the welcome
		// dialog again.
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		Phone.launch().pause().resume();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void menuItemsMoveThePanesAndOpenTheOtherScreens() {
		final MainActivity activity = Phone.launch().get();
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		Phone.pressMenu(activity, "facts");
		// Each press is checked against exact positions. The "stats" item brings the panes back to
		// their resting positions.
		assertArrayEquals(new int[] { 532, 956, 636, 316, -4 }, scrollXs(activity));
		Phone.pressMenu(activity, "this week");
		assertArrayEquals(new int[] { 365, 633, 313, -2, -327 }, scrollXs(activity));
		Phone.pressMenu(activity, "baby");
		assertArrayEquals(new int[] { 174, 314, -6, -326, -646 }, scrollXs(activity));
		Phone.pressMenu(activity, "stats");
		assertArrayEquals(new int[] { 0, 0, -320, -640, -960 }, scrollXs(activity));

		Phone.pressMenu(activity, "settings");
		// Robolectric does not start the settings activity; it only records the intent, which is
		// read back here.
		assertEquals(SettingsActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		Phone.pressMenu(activity, "help");
		assertEquals("Help", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		Phone.pressMenu(activity, "about");
		assertEquals("About", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void aFingerDragScrollsThePanesAndSnapsBackAtTheEdges() {
		final ActivityController<MainActivity> controller = Phone.launch();
		final MainActivity activity = controller.get();
		ShadowAlertDialog.getLatestAlertDialog().dismiss();

		// The finger moves 100 pixels left: the background by 130, each pane by 221.
		Phone.drag(activity, 250, 200, -100, 0);
		// Each pane moves 221 from its resting place: -320 + 221 = -99, -640 + 221 = -419, -960 +
		// 221 = -739.
		assertArrayEquals(new int[] { 130, 221, -99, -419, -739 }, scrollXs(activity));

		// Moving up scrolls down, the background more slowly than the panes.
		Phone.drag(activity, 250, 300, 0, -100);
		assertEquals(150, activity.findViewById(R.id.backGroundView).getScrollY());
		// Vertically, 100 pixels give 150 and 225, against 130 and 221 sideways.
		assertEquals(225, activity.findViewById(R.id.storyView).getScrollY());

		// Leaving and coming back keeps every pane where it was.
		controller.pause().resume();
		assertEquals(150, activity.findViewById(R.id.backGroundView).getScrollY());
		assertEquals(225, activity.findViewById(R.id.storyView).getScrollY());
		// The stats pane also reads 225, so all panes share one vertical scroll.
		assertEquals(225, activity.findViewById(R.id.statsView).getScrollY());

		// Past the left and top edges, everything snaps back to the start.
		Phone.drag(activity, 50, 200, 200, 0);
		// This 200-pixel move to the right is larger than the earlier 100 to the left, so it would
		// overshoot the start. The panes are put back exactly at their resting positions.
		assertArrayEquals(new int[] { 0, 0, -320, -640, -960 }, scrollXs(activity));
		Phone.drag(activity, 250, 100, 0, 200);
		assertEquals(0, activity.findViewById(R.id.statsView).getScrollY());
	}
}
