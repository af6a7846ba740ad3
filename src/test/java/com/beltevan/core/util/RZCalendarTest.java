package com.beltevan.core.util;

import static org.junit.Assert.assertArrayEquals;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class RZCalendarTest {

	private static int[] monthDay(Calendar day, int shift) {
		Calendar c = (Calendar) day.clone();
		c.add(Calendar.DAY_OF_MONTH, shift);
		return new int[] { c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH) };
	}

	/** Every day of a common year, 1 January and 31 December included. */
	@Test
	public void yesterdayAndTomorrowAgreeWithTheCalendar() {
		Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"));
		day.clear();
		day.set(2027, Calendar.JANUARY, 1, 12, 0);
		try {
			for (int i = 0; i < 365; i++) {
				RZCalendar.now = day.getTimeInMillis();
				String date = (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DAY_OF_MONTH);
				assertArrayEquals("yesterday of " + date, monthDay(day, -1), RZCalendar.getYesterday());
				assertArrayEquals("tomorrow of " + date, monthDay(day, 1), RZCalendar.getTomorrow());
				day.add(Calendar.DAY_OF_MONTH, 1);
			}
		} finally {
			RZCalendar.now = null;
		}
	}
}
