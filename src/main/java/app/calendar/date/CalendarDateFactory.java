package app.calendar.date;

import java.util.Calendar;

public final class CalendarDateFactory {
    /**
     * The day the calendar falls on; its time of day is dropped.
     */
    public static CalendarDate from(Calendar calendar) {
        // The month stays 0-based, as CalendarDate expects.
        return new CalendarDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
