/* Stand-in for the CalendarView library (com.haibin.calendarview), not served by any registry: only what this project calls. */
package com.haibin.calendarview;

import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Date sums. Months run 1 to 12; a week start is 1 for Sunday, 2 for Monday, 7 for Saturday.
 */
public final class CalendarUtil {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private CalendarUtil() {
    }

    public static int getMonthDaysCount(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * The number of the week that holds the second date, counting the week that holds the first date
     * as week 1 (so two dates of one week give 1).
     */
    public static int getWeekCountBetweenBothCalendar(int minYear, int minMonth, int minDay,
                                                      int maxYear, int maxMonth, int maxDay, int weekStart) {
        int first = toEpochDay(minYear, minMonth, minDay);
        int firstWeekStart = first - weekOffset(first, weekStart);
        int last = toEpochDay(maxYear, maxMonth, maxDay);
        return Math.floorDiv(last - firstWeekStart, 7) + 1;
    }

    /** Days since 1970-01-01. */
    static int toEpochDay(int year, int month, int day) {
        GregorianCalendar c = utc();
        c.clear();
        c.set(year, month - 1, day);
        return (int) Math.floorDiv(c.getTimeInMillis(), DAY_MILLIS);
    }

    /** Year, month (1 to 12) and day of an epoch day. */
    static int[] fromEpochDay(int epochDay) {
        GregorianCalendar c = utc();
        c.setTimeInMillis(epochDay * DAY_MILLIS);
        return new int[]{c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH)};
    }

    /** How many days the epoch day lies after the start of its week. */
    static int weekOffset(int epochDay, int weekStart) {
        GregorianCalendar c = utc();
        c.setTimeInMillis(epochDay * DAY_MILLIS);
        return (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    private static GregorianCalendar utc() {
        return new GregorianCalendar(TimeZone.getTimeZone("UTC"));
    }
}
