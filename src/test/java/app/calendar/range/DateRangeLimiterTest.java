/*
 * Checks DateRangeLimiter, whose bounds are compared by day, not time. limiter sets the minimum to
 * the 10th at 15:00 and the maximum to the 14th at 09:00 of the same month. The tests cover the
 * bound checks, a limiter with no bounds, classifying days in and outside that month, and a
 * minimum on the maximum's day.
 */
package app.calendar.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.calendar.date.CalendarDate;
import app.calendar.util.RangeState;

import java.util.Calendar;

import org.junit.Test;

public class DateRangeLimiterTest {
    private static Calendar march(int day, int hour) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time's fields, so seconds and milliseconds are zero and only the
        // given date and hour remain.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, day, hour, 0);
        return calendar;
    }

    private static DateRangeLimiter limiter() {
        DateRangeLimiter limiter = new DateRangeLimiter();
        limiter.setMinDate(march(10, 15));
        limiter.setMaxDate(march(14, 9));
        return limiter;
    }

    @Test
    public void checksAgainstBoundsByDayAndAnOpenBoundPassesAll() {
        assertTrue(new DateRangeLimiter().isNotBeforeMin(march(1, 0)));
        DateRangeLimiter limiter = limiter();
        // The 10th at 08:00 is earlier than the 15:00 minimum yet passes, and later the 14th at
        // 23:00 passes the 09:00 maximum, so only the day counts.
        assertTrue(limiter.isNotBeforeMin(march(10, 8)));
        assertFalse(limiter.isNotBeforeMin(march(9, 23)));
        assertTrue(limiter.isNotAfterMax(march(14, 23)));
        assertFalse(limiter.isNotAfterMax(march(15, 0)));
    }

    @Test
    public void classifiesDaysAgainstEachBound() {
        DateRangeLimiter limiter = limiter();
        int[] againstMax = {1, 15, 31, 20};
        int[] againstMin = {31, 1, 9, 20};
        int[] expected = {RangeState.START, RangeState.START, RangeState.END, RangeState.MIDDLE};
        int[] expectedMin = {RangeState.END, RangeState.START, RangeState.END, RangeState.MIDDLE};
        // Each index pairs a day with its expected state, e.g. index 2: the 31st against the
        // maximum and the 9th against the minimum both give END.
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], limiter.classifyAgainstMax(new CalendarDate(2024, Calendar.MARCH, againstMax[i])));
            assertEquals(expectedMin[i], limiter.classifyAgainstMin(new CalendarDate(2024, Calendar.MARCH, againstMin[i])));
        }
        // April days give MIDDLE against either bound, even the 15th and the 9th that give START
        // and END in March.
        assertEquals(RangeState.MIDDLE, limiter.classifyAgainstMax(new CalendarDate(2024, Calendar.APRIL, 15)));
        assertEquals(RangeState.MIDDLE, limiter.classifyAgainstMin(new CalendarDate(2024, Calendar.APRIL, 9)));
    }

    @Test(expected = IllegalStateException.class)
    public void minOnTheMaxDayThrows() {
        DateRangeLimiter limiter = new DateRangeLimiter();
        // The maximum goes in first; a minimum on that same day, even at an earlier hour, is
        // expected to throw.
        limiter.setMaxDate(march(10, 23));
        limiter.setMinDate(march(10, 1));
    }
}
