package com.mivetec.com;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdSenseSpec;
import com.google.ads.GoogleAdView;

import java.util.Calendar;
import java.util.Random;

/**
 * Shows pregnancy progress as four side-by-side panes (stats, baby, story, facts) over a
 * background image. Finger scrolling and the menu shortcuts move them together. The activity is
 * its own gesture listener, so the detector below reports straight back here.
 */
public class MainActivity extends Activity implements
		GestureDetector.OnGestureListener {

	// LOCALISABLE VALUES
	private static final String CLIENT_ID = "YOUR_ADSENSE_CLIENT_ID";
	private static final String COMPANY_NAME = "Sample Studio";
	private static final String APP_NAME = "Pregnancy Ticker";
	private static final String CHANNEL_ID = "YOUR_ADSENSE_CHANNEL_ID";
	
	/**
	 * Width of one pane in pixels. Panes start one column apart (0, -320, -640, -960). onScroll
	 * uses three columns (960) as the canvas width.
	 */
	private static final int COLUMNWIDTH = 320;

    private Random randomGen = new Random();

    private ImageView backGroundView;
    private LinearLayout statsView;
    private RelativeLayout babyView;
    private LinearLayout storyView;
    private LinearLayout factsView;

	private TickerThemeUtil tickerThemeUtil;
	private TickerTheme tickerTheme;

	/* The initial positions of the scrollpanes on the X-Axis */
    private int curXbg = 0;
    private int curXstats = 0;
    /**
     * scrollTo with a negative x shifts a pane's content right, so each pane starts one column
     * further right than the one before. Keep these values in step with the left-boundary reset in
     * onScroll and with the stats menu preset.
     */
    private int curXbaby = -COLUMNWIDTH;
    private int curXstory = -COLUMNWIDTH * 2;
    private int curXfacts = -COLUMNWIDTH * 3;

    /* The initial positions of the scrollpanes on the Y-Axis */
    private int curYbg = 0;
    private int curYstats = 0;
    private int curYbaby = 0;
    private int curYstory = 0;
    private int curYfacts = 0;
    
    /**
     * These three id arrays go to the theme util so it can restyle headers, paragraph headers and
     * paragraph text together. A new themed view needs its id added here.
     */
    private final int[] headerIds = new int[] {  
    		R.id.StatsHeader, R.id.BabyHeader, R.id.StoryHeader, R.id.FactsHeader
    		};

    private final int[] paragraphHeaderIds =   new int[] {  
    		R.id.FactsParagraphHeader, R.id.StoryYouHeader,
    		R.id.StoryBabyHeader, R.id.StillToGoHeader,  R.id.WhichIsHeader,
    		R.id.TimePassedHeader,  R.id.TrimesterHeader, R.id.WeekOfPregnancyHeader,
    		R.id.EstimatedDateHeader
    		};

    private final int[] paragraphIds =   new int[] {  
    		R.id.WeeksToGo,R.id.DaysToGo,R.id.TimePassed,
    		R.id.Trimester,R.id.WeekOfPregnancy, R.id.estimatedDate,
    		R.id.StoryYouTextView,R.id.StoryBabyTextView,R.id.FactsTextView
    		};

    // Menu variables
	private static final int ID_MENU_SETTINGS = Menu.FIRST;
	private static final int ID_MENU_SCROLL_TO_FACTS = Menu.FIRST + 1;
	private static final int ID_MENU_SCROLL_TO_BABY = Menu.FIRST + 2;
	private static final int ID_MENU_SCROLL_TO_STORY = Menu.FIRST + 3;
	private static final int ID_MENU_SCROLL_TO_STATS = Menu.FIRST + 4;
	private static final int ID_MENU_ABOUT = Menu.FIRST + 5;
	private static final int ID_MENU_HELP = Menu.FIRST + 6;

	/* Preference Keys, Identifiers, default values */
	public static final String PREF_NAME = "PREGNANCY_TICKER";
	/**
	 * Keys in the PREF_NAME preferences file. PREF_MONTH holds Calendar's zero-based month
	 * (January = 0), because PregnancyDate passes it straight to Calendar.MONTH.
	 */
	public static final String PREF_FIRST_START = "PT_FIRST_START";
	public static final String PREF_DAY = "PT_DAY";
	public static final String PREF_MONTH = "PT_MONTH";
	public static final String PREF_YEAR = "PT_YEAR";
	public static final String PREF_THEME = "PT_THEME";
	public static final String PREF_FONT = "PT_FONT";
	
	private int day;
	private int month;
	private int year;

	/* The prefix for used when constructing names of baby pics (fq) */
	public static final String BABY_PICS_PACKAGE = "com.mivetec.com:drawable/wk";

	/**
	 * Navigation items go in group 0 and the rest in group 1. With Menu.NONE ordering they appear
	 * in the order added. The ids must stay distinct because onOptionsItemSelected switches on
	 * them.
	 */
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		final boolean result = super.onCreateOptionsMenu(menu);
        menu.add(0, ID_MENU_SCROLL_TO_FACTS, Menu.NONE, "facts");
        menu.add(0, ID_MENU_SCROLL_TO_STORY, Menu.NONE, "this week");
        menu.add(0, ID_MENU_SCROLL_TO_BABY, Menu.NONE, "baby");
        menu.add(0, ID_MENU_SCROLL_TO_STATS, Menu.NONE, "stats");
        menu.add(1, ID_MENU_SETTINGS, Menu.NONE, "settings");
        menu.add(1, ID_MENU_HELP, Menu.NONE, "help");
        menu.add(1, ID_MENU_ABOUT, Menu.NONE, "about");
        return result;
    }

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {

            case ID_MENU_SETTINGS:
                final Intent launchPreferencesIntent = new Intent().setClass(this, SettingsActivity.class);
                startActivity(launchPreferencesIntent);
                break;

            // Each preset sets the background and every pane at once and zeroes all vertical
            // offsets. The chosen pane then lands at about x = 0 (here facts at -4), wherever
            // scrolling had left things.
            case ID_MENU_SCROLL_TO_FACTS:
                this.curXbg = 532;
                this.curXstats = 956;
                this.curXbaby = 636;
                this.curXstory = 316;
                this.curXfacts = -4;
                this.curYbg = 0;
                this.curYstats = 0;
                this.curYbaby = 0;
                this.curYstory = 0;
                this.curYfacts = 0;
                this.repositionScreenElements();
                break;

            case ID_MENU_SCROLL_TO_STORY:
                this.curXbg = 365;
                this.curXstats = 633;
                this.curXbaby = 313;
                this.curXstory = -2;
                this.curXfacts = -327;
                this.curYbg = 0;
                this.curYstats = 0;
                this.curYbaby = 0;
                this.curYstory = 0;
                this.curYfacts = 0;
                this.repositionScreenElements();
                break;

            case ID_MENU_SCROLL_TO_BABY:
                this.curXbg = 174;
                this.curXstats = 314;
                this.curXbaby = -6;
                this.curXstory = -326;
                this.curXfacts = -646;
                this.curYbg = 0;
                this.curYstats = 0;
                this.curYbaby = 0;
                this.curYstory = 0;
                this.curYfacts = 0;
                this.repositionScreenElements();
                break;

            // These are the same values as the initial field offsets, so this returns to the
            // starting layout.
            case ID_MENU_SCROLL_TO_STATS:
                this.curXbg = 0;
                this.curXstats = 0;
                this.curXbaby = -COLUMNWIDTH;
                this.curXstory = -COLUMNWIDTH * 2;
                this.curXfacts = -COLUMNWIDTH * 3;
                this.curYbg = 0;
                this.curYstats = 0;
                this.curYbaby = 0;
                this.curYstory = 0;
                this.curYfacts = 0;
                this.repositionScreenElements();
                break;

            case ID_MENU_HELP:
                this.showHelpDialogue();
                break;

            case ID_MENU_ABOUT:
                this.showAboutDialogue();
                break;

            // Ids not handled here return false.
            default:
                result = false;
                break;

		}
		return result;
	}




    /** Called when the activity is first created. */
	@Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
		
		this.tickerThemeUtil = new TickerThemeUtil(this);
        
        this.setContentView(R.layout.main);

		// Pick random AdSense keywords
		final String[] adKeyWords = getResources().getStringArray(R.array.google_ad_keywords);
		final int size = adKeyWords.length;
		// nextInt throws if the keyword array is empty, so that resource needs at least one entry.
		final String adKeyWord = adKeyWords[randomGen.nextInt(size)];

		// Fill the AdSense AdSpec

		final GoogleAdView adView = (GoogleAdView) findViewById(R.id.adview);
		
		final AdSenseSpec adSenseSpec = new AdSenseSpec(CLIENT_ID)
		.setCompanyName(COMPANY_NAME)
		.setAppName(APP_NAME)
		.setKeywords(adKeyWord)
		.setChannel(CHANNEL_ID)
		.setAdType(AdSenseSpec.AdType.TEXT)
		.setAdTestEnabled(false);
		
		// Display the AdSense ad

		adView.showAds(adSenseSpec);

	}
	
	/**
	 * All content is rebuilt on every resume, not in onCreate, so a due date or theme changed in
	 * SettingsActivity shows on return. Saved data must load before the date is computed, and
	 * views must be looked up before the scroll fields are used.
	 */
	@Override
	protected void onResume() {
		
		super.onResume();
		
		this.retrieveSavedData();
		
		this.arrangeScreenComponents();
        
        // The weeks passed from this one PregnancyDate drive both the story text and the picture,
        // so the pages agree.
        PregnancyDate pDate = this.fillStatsPage();
        this.fillRandomFactsText();
        int wk = pDate.getWeeksPassed();
        this.fillPeriodTextWeeks(wk);
        this.fillDrawingPageForWeek(wk);
		
	}
	
	/**
	 * Loads the due date and theme. With nothing saved, the due date defaults to 266 days (38
	 * weeks) from now.
	 */
	private void retrieveSavedData() {

		// Get any saved data state from last run of the app
		SharedPreferences settings = getSharedPreferences(PREF_NAME, 0);

		// Check to see if this is the first run of the app
		if (settings.getBoolean(PREF_FIRST_START , true)) {
			// It is the first start, so show the welcome dialog
			// Anything that needs first-time only configuration should be
			// added to showWelcomeDialogue() as it will only be executed
			// on the first start
			this.showWelcomeDialogue();
			
			// The flag is cleared right after the dialog is shown, so the welcome appears only
			// once even if the user leaves without pressing OK.
			SharedPreferences.Editor editor = settings.edit();
			editor.putBoolean(PREF_FIRST_START , false);
	        editor.commit();
			
		}

		// Set the current day, month and year, falling back to the
		// default estimated delivery date if no data saved.
		Calendar defaultDate = PregnancyDate.getDefaultEDB();
		this.day = settings.getInt(PREF_DAY, defaultDate.get(Calendar.DATE));
		this.month = settings.getInt(PREF_MONTH, defaultDate.get(Calendar.MONTH));
		this.year = settings.getInt(PREF_YEAR, defaultDate.get(Calendar.YEAR));
		this.tickerTheme = TickerTheme.enumForKey(
				settings.getString(PREF_THEME, TickerTheme.DEFAULT.name()));
		
	}

	/**
	 * Fill the Statistics page elements with the correct values
	 * based on the expected due date
	 */
	private PregnancyDate fillStatsPage() {
		
		// Create a pregnancy date date object
		PregnancyDate pDate = new PregnancyDate(this.year, this.month, this.day);

		TextView weekOfPregnancyView = (TextView) findViewById(R.id.WeekOfPregnancy);
		weekOfPregnancyView.setText(pDate.getWeekOfPregnancyText());

		TextView trimesterView = (TextView) findViewById(R.id.Trimester);
		trimesterView.setText(pDate.getTrimesterText());

		TextView weeksToGoView = (TextView) findViewById(R.id.WeeksToGo);
		weeksToGoView.setText(pDate.getWeeksToGoString());
		TextView daysToGoView = (TextView) findViewById(R.id.DaysToGo);
		daysToGoView.setText(pDate.getDaysToGoString());

		TextView currentWeekOfPregnancyView = (TextView) findViewById(R.id.TimePassed);
		currentWeekOfPregnancyView.setText(pDate.getCurrentWeekOfPregnancyString());

		TextView estDate = (TextView) findViewById(R.id.estimatedDate);
		estDate.setText(pDate.getEstimatedDateOfDeliveryText());
		
		return pDate;

	}

	/**
	 * Fill the baby picture page with correct imagery from the appropriate
	 * week specified.
	 *
	 * @param week week number
	 */
	private void fillDrawingPageForWeek(final int week) {

		// Get the week number if appropriate
		final int validWeek = this.validateWeekNumber(week);

		// The week index is zero-based while the header is one-based: index 0 shows "1st" and 41
		// shows "42nd".
		final String weekTxt = (validWeek + 1) + PregnancyDate.getOrdinalSuffix (validWeek + 1);
		
		final String weekHeaderTemplate = this.getResources().getString(R.string.main_picture_header);
		final String weekHeaderText = String.format(weekHeaderTemplate, weekTxt);

		final TextView bph = (TextView) findViewById(R.id.BabyHeader);
		bph.setText(weekHeaderText);

		final ImageView babyImage = (ImageView) findViewById(R.id.babyImage);
		babyImage.setImageDrawable(this.getBabyPic(validWeek));

	}
	
	/**
	 * Avoid freakish week numbers.
	 *
	 * @param week week number
	 * @return the week number clamped to the range 0 to 41
	 */
	private int validateWeekNumber(final int week) {
		
		// Clamping to 0..41 keeps the index usable for the story arrays and the wkNN pictures.
		// Dates before the start or past the end show the first or last week.
		int result = week;
		
		if (week < 0) {
			result = 0;
		} else if (week > 41) {
			result = 41;
		}
		
		return result;
		
	}
	
	/**
	 * This method gets a baby pic for a specified week. The week
	 * number correlates to an R.drawable resource directly if
	 * taken with leading 0, e.g. week 1 = wk01, week 10 = wk10.
	 * 
	 * If an R.drawable resource doesn't exist a sane default R.drawable
	 * resource will be returned
	 * 
	 * @param weekNumber week number
	 * @return the baby picture for the week
	 */
	private Drawable getBabyPic(int weekNumber) {

		// wk00 is loaded first as the fallback picture.
		Drawable currentBabyDrawable = getResources().getDrawable(R.drawable.wk00);

		try {
			// Try and find the drawable resource with the same name
			// as the week number. All images are stored as wk00, wk01...wkNN
			// in R.drawable resource. If the resource is not found the
			// default resource would be fetched with the catch block
			int babyPicId = getResources().getIdentifier(MainActivity.BABY_PICS_PACKAGE + String.format("%02d", weekNumber), null, null);
			// The name is fully qualified (package:type/entry), so type and package are passed as
			// null; week 7 gives "com.mivetec.com:drawable/wk07". For an unknown name getIdentifier
			// returns 0, getDrawable(0) then throws, and the catch falls back to wk00.
			currentBabyDrawable = getResources().getDrawable(babyPicId);

		} catch (Exception ex) {
			// Something went wrong, return the default image
			currentBabyDrawable = getResources().getDrawable(R.drawable.wk00);
		}

		return currentBabyDrawable;

	}

	/**
	 * Fill the text for the period with data for the correct
	 * week. The data is pulled from the string array resources.
	 *
	 * @param week week number
	 */
	private void fillPeriodTextWeeks(final int week) {

		// Get the week number if appropriate
		final int validWeek = this.validateWeekNumber(week);

		final String weekTxt = (validWeek + 1) + PregnancyDate.getOrdinalSuffix (validWeek + 1);
		
		final String weekHeaderTemplate = this.getResources().getString(R.string.main_story_header);
		final String weekHeaderText = String.format(weekHeaderTemplate, weekTxt);

		final TextView sph = (TextView) findViewById(R.id.StoryHeader);
		sph.setText(weekHeaderText);

		// Get hold of the string arrays containing the stories
		final String[] storiesYou = getResources().getStringArray(R.array.week_stories_you);
		final String[] storiesBaby = getResources().getStringArray(R.array.week_stories_baby);

		// Set paragraph you
		String storyYou = storiesYou[validWeek];
		// validWeek indexes both arrays directly, so each needs an entry for every index up to 41
		// or this throws.
		String storyBaby = storiesBaby[validWeek];

		// Set the text views
		final TextView txtYou = (TextView) findViewById(R.id.StoryYouTextView);
		txtYou.setText(storyYou);
		final TextView txtBaby = (TextView) findViewById(R.id.StoryBabyTextView);
		txtBaby.setText(storyBaby);

	}

	/**
	 * This method places random facts text into the 'Facts'
	 * page. The data for this is in the facts string array resource.
	 */
	private void fillRandomFactsText() {

		// Create a string array
		final String[] facts =
			getResources().getStringArray(R.array.facts);

		// Decide what fact to use
		final int size = facts.length;
		// As with the ad keywords, the facts array must not be empty.
		final String fact = facts[randomGen.nextInt(size)];

		// Use the strings declaratively in the layout
		// Parse the fact into a title/article format which has been
		// delineated using the * character
		String title =  fact.substring(0, fact.indexOf('*')).trim();
		// Each fact must contain a '*'. The text before it becomes the title and the text after it
		// the body, so "Title * Body" gives "Title" and "Body". Without a '*', indexOf returns -1
		// and the title substring throws.
		String article = fact.substring(fact.indexOf('*') + 1, fact.length()).trim();

		// Set the text views
		final TextView factsTxtTitle = (TextView) findViewById(R.id.FactsParagraphHeader);
		factsTxtTitle.setText(title);
		final TextView factsTxtText = (TextView) findViewById(R.id.FactsTextView);
		factsTxtText.setText(article);

	}

	/**
	 * The views are looked up here on every resume because onScroll and the menu presets work on
	 * these fields. They must be set before any touch or menu event. The theme is applied after
	 * the positions are restored.
	 */
	private void arrangeScreenComponents() {
		
		// Get the handle for every screen element
		// that needs to be refreshed
		this.backGroundView = (ImageView) findViewById(R.id.backGroundView);
		this.statsView = (LinearLayout) findViewById(R.id.statsView);
		this.babyView = (RelativeLayout) findViewById(R.id.babyView);
		this.storyView= (LinearLayout) findViewById(R.id.storyView);
		this.factsView = (LinearLayout) findViewById(R.id.factsView);

		// And make sure everything is scrolled to the correct
		// spot as defined by the instance variable coordinates
		this.repositionScreenElements();

		// Execute background and text change specific to the theme
		this.tickerThemeUtil.changeTheme(this.tickerTheme,
				R.id.backGroundView, headerIds, paragraphHeaderIds, paragraphIds);
		
	}
	
	/**
	 * distanceX and distanceY are the finger travel since the last callback (previous minus
	 * current). Both are scaled, with the background moving more slowly than the panes to give a
	 * sense of depth.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		float calcX = distanceX;
		float calcY;

		if (distanceY != 0) {
			calcY = distanceY;
		} else {
			// A zero vertical distance is replaced by 1 so the ratio below stays finite; the ratio
			// is then just |distanceX|.
			calcY=1;
		}

		// A ratio between 0.9 and 1.1 counts as diagonal and scrolls both axes. Equal distances
		// set neither hScroll nor vScroll, so only this test moves them.
		final float xydiv = Math.abs(calcX/calcY);

		// Test if user dropped there finger roughly diagonally on the scroll area. Scroll both
		// vertically and horizontally in that case
		final boolean hvScroll = xydiv > 0.9f && xydiv < 1.1f ? true : false;
		// Test if the user dropped his finger more in the horizontal plane
		final boolean hScroll = Math.abs(distanceX) > Math.abs(distanceY) ? true : false;
		// Test if the user dropped his finger more in the vertical plane
		final boolean vScroll = Math.abs(distanceX) < Math.abs(distanceY) ? true : false;

		// Get the width and height of the device screen
		final DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		final int screenWidth = dm.widthPixels;
		final int screenHeight = dm.heightPixels;

		// Scrolling happens only on an axis where the screen is smaller than this 960 x 960
		// canvas.
		final int tickerScreenWidth = COLUMNWIDTH * 3;
		final int tickerScreenHeight = 960;

		// Calculate the total movement on the screen and multiply the raw distance by
		// some constant to get a 'smoother' scrolling effect
		final float scaledDistX = distanceX * 1.3F;
		// Example: distanceX 10 moves the background by 13 and each pane by (int)(13 * 1.7) = 22.
		// distanceY 10 gives 15 and (int)(15 * 1.5) = 22. The casts truncate, so a distanceX under
		// about 0.77 moves nothing.
		final float scaledDistY = distanceY * 1.5F;

		// Horizontal scrolling based on the raw distance values from the user finger
		if (hScroll || hvScroll) {
			
			if (screenWidth < tickerScreenWidth) {
				
				// Crude left boundary logic
				if (this.curXbg + scaledDistX < 0) {
					// Past the left edge, everything snaps back to the starting layout instead of
					// stopping partway.
					this.curXbg = 0;
					this.curXstats = 0;
					this.curXbaby = -COLUMNWIDTH;
					this.curXstory = -COLUMNWIDTH*2;
					this.curXfacts = -COLUMNWIDTH*3;
				// Crude right boundary logic
				} else if (this.curXbg + scaledDistX < tickerScreenWidth - screenWidth) {
					// The background moves more slowly than the panes to
					// create more realistic depth when scrolling
					this.curXbg += (int) scaledDistX;
					// Once the background would reach the right limit (960 minus screen width),
					// neither branch runs and the move is dropped.
					this.curXstats += (int) (scaledDistX * 1.7);
					this.curXbaby += (int) (scaledDistX * 1.7);
					this.curXstory += (int) (scaledDistX * 1.7);
					this.curXfacts += (int) (scaledDistX * 1.7);
				}
				
			} // endif screen width smaller than canvas width
		
		} // endif hor scroll

		if (vScroll || hvScroll) {
			
			if (screenHeight < tickerScreenHeight) { 
				
				// Crude vertical top/bottom boundary logic
				if (this.curYbg + scaledDistY < 0) {
					
					// Past the top edge, all vertical offsets reset to 0.
					this.curYbg = 0;
					this.curYstats = 0;
					this.curYbaby = 0;
					this.curYstory = 0;
					this.curYfacts = 0;
					
				} else if (this.curYbg + scaledDistY < tickerScreenHeight - screenHeight) {
					
					// The background moves more slowly than the panes to
					// create more realistic depth when scrolling
					this.curYbg += (int) scaledDistY;
					this.curYstats += (int) (scaledDistY *1.5);
					this.curYbaby += (int) (scaledDistY *1.5);
					this.curYstory += (int) (scaledDistY *1.5);
					this.curYfacts += (int) (scaledDistY *1.5);
					
				}
				
			} // endif screen height smaller than canvas height
		
		} // endif vertical scroll

		// update all screen elements to new position
		this.repositionScreenElements();
		
		return true;
		
	}
	
	/**
	 * Applies the stored offsets to all five views. The cur fields are the only record of
	 * positions, so every move goes through them.
	 */
	private void repositionScreenElements() {
		
		this.backGroundView.scrollTo( this.curXbg, this.curYbg );
		this.statsView.scrollTo( this.curXstats, this.curYstats );
		this.babyView.scrollTo( this.curXbaby, this.curYbaby );
		this.storyView.scrollTo( this.curXstory, this.curYstory );
		this.factsView.scrollTo( this.curXfacts, this.curYfacts );

	}

	/**
	 * Show a welcome dialogue when the user starts the first time after
	 * installation, or after a reset of all settings.
	 */
	private void showWelcomeDialogue() {

		final AlertDialog alrd = new AlertDialog.Builder(
				this)
				.setTitle(
						getResources().getString(
								R.string.app_welcome_title))
				.setMessage(R.string.app_welcome_text)
				.setPositiveButton(
						R.string.app_welcome_ok_text,
						new DialogInterface.OnClickListener() {
							// The empty handlers just let the button close the dialog.
							public void onClick(final DialogInterface dialog, final int whichButton) {

								// We're done
							}
						}).create();

		alrd.show();

	}

	/**
	 * Show a help dialogue when user wants help
	 */
	private void showHelpDialogue() {

		final AlertDialog alrd = new AlertDialog.Builder(
				this)
				.setTitle(
						getResources().getString(
								R.string.app_help_title))
				.setMessage(R.string.app_help_text)
				.setPositiveButton(
						R.string.app_help_ok_text,
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog, final int whichButton) {

								// We're done
							}
						}).create();

		alrd.show();

	}

	/**
	 * Show a about dialogue when user selects menu item
	 */
	private void showAboutDialogue() {

		final AlertDialog about = new AlertDialog.Builder(
				this)
				.setTitle(
						getResources().getString(
								R.string.app_about_title))
				.setMessage(R.string.app_about_text)
				.setPositiveButton(
						R.string.app_about_ok_text,
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog, final int whichButton) {

								// We're done
							}
						}).create();

		about.show();

	}

	public boolean onDown(MotionEvent e) {
		return true;
	}

	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return true;
	}

	public void onLongPress(MotionEvent e) {
	}

	public void onShowPress(MotionEvent e) {
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return true;
	}


	/**
	 * Built in a field initializer with this activity as listener. It only sees events passed in
	 * by onTouchEvent, which the activity receives only for touches no child view consumed.
	 */
	private GestureDetector gestureScanner = new GestureDetector(this);

	@Override
	public boolean onTouchEvent(MotionEvent me) {
		return gestureScanner.onTouchEvent(me);
	}


}
