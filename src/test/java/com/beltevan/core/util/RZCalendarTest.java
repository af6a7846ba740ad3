/*
 * Compares RZCalendar's yesterday and tomorrow, given as month and day arrays, with a Tokyo-time
 * Calendar moved one day back or forward.
 */
package com.beltevan.core.util;

import static org.junit.Assert.assertArrayEquals;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;

public class RZCalendarTest {

	private static int[] monthDay(int shift) {
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"), Locale.JAPANESE);
		// Calendar months count from 0, so one is added to get 1 to 12.
		c.add(Calendar.DAY_OF_MONTH, shift);
		return new int[] { c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH) };
	}

	@Test
	public void yesterdayAndTomorrowAgreeWithTheCalendarForToday() {
		assertArrayEquals(monthDay(-1), RZCalendar.getYesterday());
		assertArrayEquals(monthDay(1), RZCalendar.getTomorrow());
	}
}
