/*
 * Immutable year, month and day value that sorts by date and can be turned back into a Calendar.
 */
package app.calendar.date;

import java.util.Calendar;

/**
 * One calendar day; month as in Calendar.MONTH. Days are ordered by date, with no time of day.
 */
public final class CalendarDate implements Comparable<CalendarDate> {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return this.year;
    }

    public int getMonth() {
        return this.month;
    }

    public int getDay() {
        return this.day;
    }

    public Calendar toCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // clear() has zeroed every field, so the result is midnight in the default time zone; a
        // lenient Calendar rolls month 12, day 1 over to January 1 of the next year.
        calendar.set(this.year, this.month, this.day);
        return calendar;
    }

    @Override
    public int compareTo(CalendarDate other) {
        if (this.year != other.year) {
            return Integer.compare(this.year, other.year);
        }
        if (this.month != other.month) {
            return Integer.compare(this.month, other.month);
        }
        return Integer.compare(this.day, other.day);
    }
}
