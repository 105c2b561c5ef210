/*
 * Checks PregnancyDate's texts for due dates a given number of days from today. dueIn passes the
 * year, the zero-based month and the day.
 */
package com.mivetec.com;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class PregnancyDateTest {

	private static PregnancyDate dueIn(final int days) {
		final Calendar due = Calendar.getInstance();
		due.add(Calendar.DATE, days);
		return new PregnancyDate(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DATE));
	}

	@Test
	public void ordinalSuffixesTreatTheTeensApart() {
		final int[] numbers = { 1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 42, 111 };
		final String[] suffixes = { "st", "nd", "rd", "th", "th", "th", "th", "st", "nd", "rd", "nd", "th" };
		for (int i = 0; i < numbers.length; i++) {
			// 11, 12, 13 and 111 take "th", while 21, 22, 23 and 42 follow their last digit.
			assertEquals(numbers[i] + suffixes[i], numbers[i] + PregnancyDate.getOrdinalSuffix(numbers[i]));
		}
	}

	@Test
	public void trimestersChangeAtWeeks12And27() {
		// Days passed are 280 minus the days ahead: 81 (11 weeks 4 days) is First, 88 (12 weeks 4
		// days) is Second and 193 (27 weeks 4 days) is Third.
		assertEquals("First", dueIn(199).getTrimesterText());
		assertEquals("Second", dueIn(192).getTrimesterText());
		assertEquals("Third and last", dueIn(87).getTrimesterText());
	}

	@Test
	public void moreThan280DaysAheadHasNoWeekYet() {
		final PregnancyDate date = dueIn(281);
		assertEquals("n/a", date.getCurrentWeekOfPregnancyString());
		assertEquals("n/a", date.getTrimesterText());
		assertEquals("n/a", date.getWeekOfPregnancyText());
		// At 281 days ahead, -1 day has passed, so there is no week yet.
		assertEquals("40 weeks and 1 day", date.getWeeksToGoString());
	}

	@Test
	public void singleWeeksAndDaysAreNotPlural() {
		final PregnancyDate date = dueIn(8);
		assertEquals("1 week and 1 day", date.getWeeksToGoString());
		assertEquals("38 weeks and 6 days", date.getCurrentWeekOfPregnancyString());
	}
}
