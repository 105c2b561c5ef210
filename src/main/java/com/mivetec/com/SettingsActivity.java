/*
 * Lets the user choose a pregnancy date and a visual theme, and saves both in the
 * "PREGNANCY_TICKER" shared preferences. onCreate loads the saved values first and then fills the
 * date picker and the theme spinner from them, so retrieveSavedData has to run before the two
 * setup methods. The two radio buttons switch the picker between a due-date reading and a
 * last-period reading by moving the shown date 280 days, and dateType records which reading is on
 * screen. onPause calls storeData, which moves the picker back to the due date before saving, so
 * the stored day, month and year are the due date. Choosing a spinner entry restyles the screen at
 * once through TickerThemeUtil.
 */
package com.mivetec.com;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.util.Calendar;

public class SettingsActivity extends Activity {

	public static final int EDB = 0;
	public static final int LMP = 1;
	/**
	 * 280 days is 40 weeks, the gap between the last-period date and the due date.
	 */
	private static final int EDB_LMP_DIFF_IN_DAYS = 280;
	
	private Spinner themeSpinner;
	
	private RadioButton radioEDB = null;
	private RadioButton radioLMP = null;
	/**
	 * Starts as EDB because the saved date loaded into the picker is a due date.
	 */
	private int dateType = EDB;
	/**
	 * These three hold the saved date until setupDatePicker copies it into the picker, and the
	 * picker's values after storeData; month is zero-based, as in Calendar and DatePicker.
	 */
	private int day = 0;
	private int year = 0;
	private int month = 0;
	private TickerTheme tickerTheme;
	
	TickerThemeUtil tickerThemeUtil;
	
	// ids for widgets to apply themes for headers, paragraph headers and text for the theme change
	
	private final int headerIds[] = {
		R.id.DateHeader, R.id.ThemeHeader
	};
	
	
	/**
	 * Empty, so changeTheme's loop over paragraph headers does nothing on this screen.
	 */
	private final int paragraphHeaderIds[] = {
	};
	
	/**
	 * The radio button labels get the theme's body text font and color.
	 */
	private final int paragraphIds[] = {
		R.id.radioEDB, R.id.radioLMP
	};
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean result = super.onCreateOptionsMenu(menu);
		menu.add (Menu.NONE, 0, Menu.NONE, "main screen");
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item just closes the screen, and onPause then saves the current choices.
		finish();
		return false;
	}

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        
        tickerThemeUtil = new TickerThemeUtil (this);
        
        retrieveSavedData();
        setupDatePicker();
        setupThemePicker();
    }

	private void setupThemePicker() {
		
		themeSpinner = (Spinner) findViewById(R.id.bgSpinner);
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
		        android.R.layout.simple_spinner_item, TickerTheme.names(getResources()));
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		themeSpinner.setAdapter(spinnerArrayAdapter);
		
		themeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@SuppressWarnings("rawtypes")
			@Override
			public void onItemSelected(AdapterView parent, View v, int position, long id) {
				
				// The position is an index into values() because the adapter was built from
				// TickerTheme.names, which lists the constants in the same order.
				tickerTheme = TickerTheme.values()[position];
				
				tickerThemeUtil.changeTheme(tickerTheme, R.id.containerView, headerIds, paragraphHeaderIds, paragraphIds);
			}
			
			@SuppressWarnings("rawtypes")
			@Override
			public void onNothingSelected(AdapterView arg0) {
				
			}
		});
		
		// tickerTheme comes from enumForKey and so is a declared constant, which makes pos return
		// an index inside the spinner's list.
		themeSpinner.setSelection (TickerTheme.pos(tickerTheme.name()));

	}

	private void setupDatePicker() {
		
		DatePicker dateP = (DatePicker) findViewById(R.id.DatePicker01);
		dateP.updateDate(year, month, day);

		this.radioEDB = (RadioButton) this.findViewById(R.id.radioEDB);
		radioEDB.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The date is moved before the buttons are updated; changeDate does nothing when
				// this type is already shown.
				changeDate(EDB);
				setButtonCheckedForDateType (EDB);
			}
		});

		this.radioLMP = (RadioButton) this.findViewById(R.id.radioLMP);
		radioLMP.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeDate(LMP);
				setButtonCheckedForDateType (LMP);
			}
		});

		// The picker first shows the saved due date, so the due-date button starts checked to
		// match dateType.
		setButtonCheckedForDateType (EDB);
		
	}

	/**
	 * Returns true only when the type really changes, and only then moves the date: going from EDB
	 * to LMP subtracts 280 days, going back adds 280.
	 */
	private boolean changeDate(int radioButtonType) {
		
		boolean isDateChange = dateType != radioButtonType;
		
		dateType = radioButtonType;

		if (isDateChange) {
			int daysToAdd = dateType == EDB ? EDB_LMP_DIFF_IN_DAYS : -EDB_LMP_DIFF_IN_DAYS;
			addDaysToDatePickerDate(daysToAdd);
		}
		return isDateChange;
	}
	
	private void addDaysToDatePickerDate (int daysToAdd) {
		DatePicker dateP = (DatePicker) findViewById(R.id.DatePicker01);
		int vday = dateP.getDayOfMonth();
		int vyear = dateP.getYear();
		int vmonth = dateP.getMonth();
		// Starts from the current moment, clears the clock fields, then overwrites the date fields
		// with the picker's values.
		Calendar predictedDate = Calendar.getInstance();
		resetClockForCalendar(predictedDate);
		predictedDate.set(Calendar.DAY_OF_MONTH, vday);
		predictedDate.set(Calendar.MONTH, vmonth);
		predictedDate.set(Calendar.YEAR, vyear);

		// Calendar.add carries across month and year ends, so a shift of 280 days can land in a
		// different year.
		predictedDate.add(Calendar.DATE, daysToAdd); // 40 weeks

		dateP.updateDate(predictedDate.get(Calendar.YEAR), predictedDate.get(Calendar.MONTH), predictedDate.get(Calendar.DATE));
	}
	
	private void resetClockForCalendar (Calendar calendar) {
		calendar.set(Calendar.HOUR, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}
	
    @Override
	protected void onPause() {
		super.onPause();			
		// Saving on every pause keeps the chosen date and theme even when the screen is left
		// without using the menu.
		storeData();
	}

	private void retrieveSavedData ( ){
        // Restore preferences
        SharedPreferences settings = getSharedPreferences("PREGNANCY_TICKER", 0);
        
        // A missing key gives DEFAULT's name, and enumForKey also maps any unknown name to
        // DEFAULT.
        String enumKey = settings.getString("PT_THEME", TickerTheme.DEFAULT.name());
        tickerTheme = TickerTheme.enumForKey (enumKey);
		
		//set the picker to default the EDD date. Otherwise default it to the date saved in the prefs.
		Calendar defaultDate = PregnancyDate.getDefaultEDB();
		// With nothing saved, each field falls back to the date from PregnancyDate.getDefaultEDB.
		day = settings.getInt("PT_DAY", defaultDate.get(Calendar.DATE) );
		month = settings.getInt("PT_MONTH", defaultDate.get(Calendar.MONTH));
		year = settings.getInt("PT_YEAR", defaultDate.get(Calendar.YEAR) );
		
	}
	
	private void storeData ( ){
	      // We need an Editor object to make preference changes.
        SharedPreferences settings = getSharedPreferences("PREGNANCY_TICKER", 0);
        
        SharedPreferences.Editor editor = settings.edit();
        
        DatePicker dateP;
        
        // the picker now shows the due date, so the selection must follow it
        if (dateType == LMP) {
        	// Adds 280 days, turning the last-period date shown back into the due date that gets
        	// stored.
        	addDaysToDatePickerDate(EDB_LMP_DIFF_IN_DAYS);
        	dateType = EDB;
        	// Keeps the buttons in step with the converted picker in case the activity is shown
        	// again.
        	setButtonCheckedForDateType (EDB);
        }
        		
		dateP = (DatePicker) findViewById(R.id.DatePicker01);
        
		day = dateP.getDayOfMonth();
	    year = dateP.getYear();
	    month = dateP.getMonth();
		editor.putInt("PT_DAY", day);
        editor.putInt("PT_MONTH", month);
        editor.putInt("PT_YEAR", year);
        
        editor.putString("PT_THEME", tickerTheme.name());

        // Commit the edits!
        editor.commit();
	}
	
	/**
	 * Any value other than EDB or LMP is treated like EDB.
	 */
	private void setButtonCheckedForDateType (int dateType) {
		
		switch (dateType) {
		
		case EDB :
			radioLMP.setChecked(false);
			radioEDB.setChecked(true);
			break;
			
		case LMP :
			radioLMP.setChecked(true);
			radioEDB.setChecked(false);
			break;
			
		default : 
			radioLMP.setChecked(false);
			radioEDB.setChecked(true);
			break;
		}
	}
}
