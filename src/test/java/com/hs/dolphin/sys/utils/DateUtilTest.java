/*
 * Pins DateUtil and DateDiff results on fixed dates: 24-hour time strings, the start of the next
 * month, same-date comparison across midnight, and day and month differences, including that the
 * static month difference leaves an instance's dates alone.
 */
package com.hs.dolphin.sys.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class DateUtilTest {

	/**
	 * Takes both date-only and date-time strings, as the tests use each form.
	 */
	private static java.sql.Date d(String date) {
		return DateUtil.stringToSqlDate(date);
	}

	@Test
	public void timeStringsShowAfternoonHoursIn24HourForm() {
		assertEquals("20240506150405", DateUtil.getFullTimeShow(d("2024-05-06 15:04:05")));
		assertEquals("150405", DateUtil.getStringTimeDate(d("2024-05-06 15:04:05")));
	}

	@Test
	public void nextMonthBeginsAfterTheFirstDayOfAMonth() {
		assertEquals("2024-04-01", DateUtil.toDateString(DateUtil.getNextMonthBeginDate(d("2024-03-01"))));
	}

	@Test
	public void adjacentDaysLessThanADayApartAreNotTheSameDate() {
		assertFalse(DateUtil.compareDate(d("2024-05-06 23:00:00"), d("2024-05-07 01:00:00")));
	}

	@Test
	public void theDaysLeftFromDecemberOfALeapYearCountItsLength() {
		DateDiff diff = DateDiff.getInstance();
		diff.setDate(d("2024-12-20"), d("2025-01-05"));
		diff.calculateDifference();
		// 20 December 2024 to 5 January 2025 is 11 days left in December plus 5, giving 16.
		assertEquals(16, diff.getDay());
	}

	@Test
	public void aStaticMonthDifferenceLeavesAnotherCallersDatesAlone() {
		DateDiff diff = DateDiff.getInstance();
		diff.setDate(d("2020-01-01"), d("2020-03-01"));
		// Called between setDate and calculateDifference, so the 2 months expected for January to
		// March 2020 show the instance kept its own dates.
		assertEquals(11, DateDiff.calculateDiffMonth(d("2021-01-01"), d("2021-12-01")));
		diff.calculateDifference();
		assertEquals(2, diff.getMonth());
	}

	@Test
	public void theDayDifferenceIsWhatIsLeftAfterWholeMonths() {
		// 15 January to 15 March is two whole months, and 15 to 20 March leaves 5 days.
		assertEquals(5, DateDiff.calculateDiffDay(d("2023-01-15"), d("2023-03-20")));
	}
}
