/*
 * Computes, once in the constructor, every figure and display string the ticker shows for one
 * estimated delivery date, counted from today. The constructor first finds the whole days between
 * today and the due date. It splits them into whole weeks and leftover days, then turns those into
 * weeks and days passed of a 40-week term. It builds the display strings from those numbers, so
 * every field is fixed after construction and read through getters. Month values are zero-based,
 * as Calendar expects.
 */
package com.mivetec.com;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PregnancyDate {

	// Time constants
	public static final double DAYS_IN_WEEK = 7.0;
	private static final int DURATION_PREGNANCY_WEEKS = 40;

	private static final double MS_IN_SECOND = 1000.0;
	private static final double SECONDS_IN_MINUTE = 60.0;
	private static final double MINUTES_IN_HOUR = 60.0;
	private static final double HOURS_IN_DAY = 24.0;

	// Calculated values
	private int daysToGo;
	private int weeksToGo;

	private int daysInWeekToGo;
	private int weeksPassed;
	private int daysInWeeksPassed;


	// Calculated strings
	private String weeksToGoString;
	private String daysToGoString;

	private String currentWeekOfPregnancyString;
	private String trimesterText;
	private String weekOfPregnancyText;
	private String estimatedDateOfDeliveryText;


	public PregnancyDate(int theYear, int theMonth, int theDay) {

		// Derive a predicted date from the date information passed in

		Calendar predictedCal = this.getPredictionDate(theYear, theMonth, theDay);
		// Both calendars come from Calendar.getInstance at nearly the same moment and get the same
		// reset, so their difference is whole days give or take a daylight-saving hour, which the
		// rounding in calculateDaysToGo absorbs.
		this.resetClockForCalendar(predictedCal);

		// Get a Calendar instance for today
		Calendar todayCal = Calendar.getInstance();
		this.resetClockForCalendar(todayCal);

		// Calculate time left to the day
		this.daysToGo = this.calculateDaysToGo(predictedCal, todayCal);

		// Calculate time left to the week
		this.weeksToGo = this.calculateWeeksToGo(this.daysToGo);
		// Worked example: daysToGo 100 gives weeksToGo 14, daysInWeekToGo 2, weeksPassed 40-14-1 =
		// 25 and daysInWeeksPassed 5; 25*7+5 = 180 = 280-100.
		this.daysInWeekToGo = this.calculateDaysInWeekToGo(this.daysToGo, this.weeksToGo);

		// Calculate time passed to the day
		this.weeksPassed = this.calculateWeeksPassed(this.weeksToGo, this.daysInWeekToGo);
		this.daysInWeeksPassed = this.calculateDaysInWeeksPassed(this.daysInWeekToGo);


		// Now construct string values for the calculations that were just done
		this.weeksToGoString = "";
		if (this.daysToGo >= 0) {
			this.weeksToGoString = this.getWeekText(this.weeksToGo) + " and " +
			this.getDayText(this.daysInWeekToGo);
		} else {
			this.weeksToGoString = "0 weeks";
		}

		this.daysToGoString = "";
		if (this.daysToGo >= 0) {
			this.daysToGoString = this.getDayText(this.daysToGo);
		} else {
			this.daysToGoString = "0 days";
		}

		this.currentWeekOfPregnancyString = "";
		// More than 280 days to go makes weeksPassed negative; e.g. 287 gives weeksToGo 41, 0
		// leftover days and weeksPassed -1, so the week-based texts are replaced.
		if (this.daysToGo > 280) {
			this.currentWeekOfPregnancyString = "n/a";
		} else {
			this.currentWeekOfPregnancyString = this.getWeekText(this.weeksPassed) + " and " +
			this.getDayText(this.daysInWeeksPassed);
		}

		this.trimesterText = this.getTrimesterText(this.weeksPassed);
		if (this.daysToGo > 280) {
			this.trimesterText = "n/a";
		}

		// weeksPassed counts completed weeks, so the current week is one more: 25 passed gives
		// "26th".
		this.weekOfPregnancyText = (this.weeksPassed +1) + getOrdinalSuffix(this.weeksPassed + 1);
		if (this.daysToGo > 280) {
			this.weekOfPregnancyText = "n/a";
		}

		// Display the estimated delivery date (EDB) in a readable format
		final SimpleDateFormat formatter = new SimpleDateFormat("MMM dd yyyy");
		
		// Built from the raw inputs rather than the clock-reset prediction; the lenient Calendar
		// resolves out-of-range days on getTime, so day 31 in a 30-day month shows as the first of
		// the next month.
		final Calendar displayDateCal = Calendar.getInstance();
		displayDateCal.set(Calendar.DATE, theDay);
		displayDateCal.set(Calendar.MONTH, theMonth);
		displayDateCal.set(Calendar.YEAR, theYear);

		final Date displayDate = displayDateCal.getTime();

		this.estimatedDateOfDeliveryText = formatter.format(displayDate);

	}

	private int calculateDaysInWeeksPassed(int daysInWeekToGo) {
		
		// A zero remainder would give 7 here; it is mapped to 0 because calculateWeeksPassed
		// already counts that week as complete.
		int daysInWeekPassed = 7 - daysInWeekToGo;
		if (daysInWeekPassed == 7) {
			daysInWeekPassed = 0;
		}

		return daysInWeekPassed;
		
	}

	public static String getOrdinalSuffix(int number) {

		String numberPart = "" + number;

		String result = "th";

		// The teen endings are tested before the single digits so 11, 12, 13 and 111 get "th"
		// while 21, 22 and 23 get "st", "nd" and "rd".
		if (numberPart.endsWith("11")) {
			result = "th";
		} else if (numberPart.endsWith("12")) {
			result = "th";
		} else if (numberPart.endsWith("13")) {
			result = "th";
		} else if (numberPart.endsWith("1")) {
			result = "st";
		} else if (numberPart.endsWith("2")) {
			result = "nd";
		} else if (numberPart.endsWith("3")) {
			result = "rd";
		} else {
			result = "th";
		}
		
		return result;

	}
	
	private String getTrimesterText(final int weeksPassed) {
		
		String trimesterText;
		
		// Completed weeks 0 to 11 are first, 12 to 26 second, 27 and up third; negative counts
		// fall into the first branch. getTrimester uses the same limits.
		if (weeksPassed < 12) {
			trimesterText = "First";
		} else if ((weeksPassed >= 12) && (weeksPassed < 27)) {
			trimesterText = "Second";
		} else {
			trimesterText = "Third and last";
		}
		
		return trimesterText;
		
	}
	
	public int getTrimester() {
		
		int trimester;
		
		if (this.weeksPassed < 12) {
			trimester = 1;
		} else if ((this.weeksPassed >= 12) && (this.weeksPassed < 27)) {
			trimester = 2;
		} else {
			trimester = 3;
		}
		
		return trimester;
		
	}

	private String getWeekText(final int weeks) {

		String weeksText;

		// Only exactly 1 is singular; 0 and negative counts read as plural.
		if (weeks == 1) {
			weeksText = "1 week";
		} else {
			weeksText = weeks + " weeks";
		}

		return weeksText;

	}

	private String getDayText(final int days) {

		String daysText;

		if (days == 1) {
			daysText = "1 day";
		} else {
			daysText = days + " days";
		}

		return daysText;

	}


	private int calculateWeeksPassed(int weeksToGo, int daysInWeekToGo) {
		
		// With days 98, weeksToGo is 14 and the remainder 0, so this gives 25 and the increment
		// makes 26; 26*7 = 182 = 280-98.
		int weeksPassed = PregnancyDate.DURATION_PREGNANCY_WEEKS - weeksToGo - 1;

		if (daysInWeekToGo == 0) {
			weeksPassed++;
		}

		return weeksPassed;

	}

	private int calculateDaysInWeekToGo(int daysToGo, int weeksToGo) {

		// Both terms are whole, so the rounding only converts the type; because weeksToGo uses
		// floor the result stays in 0 to 6, e.g. -3 days gives -1 week and 4 days.
		double daysInWeeksToGoD = daysToGo - (weeksToGo * PregnancyDate.DAYS_IN_WEEK);
		int daysInWeeksToGo = (int) Math.round(daysInWeeksToGoD);

		return daysInWeeksToGo;

	}

	private int calculateWeeksToGo(int daysToGo) {

		double weeksToGoD = daysToGo / PregnancyDate.DAYS_IN_WEEK;
		// Floor rather than a cast keeps negative days rounding down, so past the due date the
		// remainder stays non-negative.
		int weeksToGo = (int) Math.floor(weeksToGoD);

		return weeksToGo;

	}

	private int calculateDaysToGo(Calendar predictedCal, Calendar todayCal) {
		
		long differenceInMs = predictedCal.getTimeInMillis() - todayCal.getTimeInMillis();
		// The chain divides by 86,400,000 ms per day; rounding to the nearest day turns a 23-hour
		// difference into 1.
		double daysToGoD = differenceInMs/PregnancyDate.MS_IN_SECOND/PregnancyDate.SECONDS_IN_MINUTE/PregnancyDate.MINUTES_IN_HOUR/PregnancyDate.HOURS_IN_DAY;
		int daysToGo = (int) Math.round(daysToGoD);
		  
		return daysToGo;
		
	}

	private void resetClockForCalendar(Calendar cal) {

		// Reset hour, minute, second and millisecond to zero
		cal.set(Calendar.HOUR, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		
	}

	private Calendar getPredictionDate(final int theYear, final int theMonth,
			final int theDay) {

		// Only the date fields are replaced, so the time of day comes from the current moment
		// until resetClockForCalendar runs.
		final Calendar predictedDate = Calendar.getInstance();

		// Set date properties
		predictedDate.set(Calendar.DATE, theDay);
		predictedDate.set(Calendar.MONTH, theMonth);
		predictedDate.set(Calendar.YEAR, theYear);

		return predictedDate;

	}

	public int getDaysToGo() {
		return daysToGo;
	}

	public int getWeeksToGo() {
		return weeksToGo;
	}

	public int getDaysInWeekToGo() {
		return daysInWeekToGo;
	}

	public int getDaysInWeeksPassed() {
		return daysInWeeksPassed;
	}

	public String getWeeksToGoString() {
		return weeksToGoString;
	}

	public int getWeeksPassed() {
		return weeksPassed;
	}

	public String getDaysToGoString() {
		return daysToGoString;
	}

	public String getCurrentWeekOfPregnancyString() {
		return currentWeekOfPregnancyString;
	}

	public String getTrimesterText() {
		return trimesterText;
	}

	public String getWeekOfPregnancyText() {
		return weekOfPregnancyText;
	}

	public String getEstimatedDateOfDeliveryText() {
		return estimatedDateOfDeliveryText;
	}

	/**
	 * Get the default EDB, that is now + 38 weeks
	 * 
	 * @return the default estimated delivery date
	 */
	public static Calendar getDefaultEDB() {
		
		Calendar defaultDate = Calendar.getInstance();
		// 40*7-14 = 266 days ahead; fed back in, this gives weeksToGo 38, no leftover days and
		// weeksPassed 2.
		defaultDate.add(Calendar.DATE, PregnancyDate.DURATION_PREGNANCY_WEEKS * 7 - 14);
		
		return defaultDate;
		
	}
	
}
