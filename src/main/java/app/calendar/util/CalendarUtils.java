/*
 * Derives day boundaries and day-of-month numbers from a Calendar, in that calendar's own time
 * zone.
 */
package app.calendar.util;

import java.util.Calendar;

/**
 * Day helpers; the calendars passed in are never changed.
 */
public final class CalendarUtils {
    public static Calendar startOfDay(Calendar calendar) {
        return atTime(calendar, 0, 0, 0, 0);
    }

    public static Calendar endOfDay(Calendar calendar) {
        // With 999 ms the end is inclusive, so startOfDay and endOfDay together cover every
        // instant of the day.
        return atTime(calendar, 23, 59, 59, 999);
    }

    public static int getDayOfMonth(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getLastDayOfMonth(Calendar calendar) {
        // Follows the calendar's month and year, e.g. 29 for February of a leap year.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static Calendar atTime(Calendar calendar, int hour, int minute, int second, int millis) {
        Calendar copy = (Calendar) calendar.clone();
        copy.set(Calendar.HOUR_OF_DAY, hour);
        copy.set(Calendar.MINUTE, minute);
        copy.set(Calendar.SECOND, second);
        copy.set(Calendar.MILLISECOND, millis);
        return copy;
    }
}
