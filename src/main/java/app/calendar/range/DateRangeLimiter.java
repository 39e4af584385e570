/*
 * Holds optional minimum and maximum days, where a null bound means no limit, and answers whether
 * a date falls inside them. Both setters store the new bound and then run validateRange. The
 * classify methods pick a RangeState for a day when drawing a range, using the month's first and
 * last days and the day next to a bound.
 */
package app.calendar.range;

import java.util.Calendar;

import app.calendar.date.CalendarDate;
import app.calendar.date.CalendarDateFactory;
import app.calendar.util.CalendarUtils;
import app.calendar.util.RangeState;

public final class DateRangeLimiter {
    public CalendarDate maxDate;
    public CalendarDate minDate;

    /**
     * A null date or an unset max both give false, so nothing counts as past an absent bound.
     */
    public final boolean isAfterMax(CalendarDate date) {
        return date != null && this.maxDate != null && date.compareTo(this.maxDate) > 0;
    }

    public final boolean isBeforeMin(CalendarDate date) {
        return date != null && this.minDate != null && date.compareTo(this.minDate) < 0;
    }

    public final boolean isNotBeforeMin(Calendar from) {
        if (this.minDate == null) {
            return true;
        }
        // The min check converts the day through CalendarUtils.startOfDay, while isNotAfterMax
        // uses endOfDay, before the compareTo tests in isBeforeMin and isAfterMax.
        return !isBeforeMin(CalendarDateFactory.from(CalendarUtils.startOfDay(from)));
    }

    public final boolean isNotAfterMax(Calendar from) {
        if (this.maxDate == null) {
            return true;
        }
        return !isAfterMax(CalendarDateFactory.from(CalendarUtils.endOfDay(from)));
    }

    public final Calendar getMaxDate() {
        CalendarDate date = this.maxDate;
        if (date != null) {
            return date.toCalendar();
        }
        return null;
    }

    public final Calendar getMinDate() {
        CalendarDate date = this.minDate;
        if (date != null) {
            return date.toCalendar();
        }
        return null;
    }

    /**
     * Classifies the given day for drawing relative to the max date; the max date must be set.
     */
    public final int classifyAgainstMax(CalendarDate date) {
        // Checks run in order: day 1 gives START, the day right after max in the same month and
        // year gives START, the month's last day gives END, anything else MIDDLE. With max 10
        // March: 11 March is START, 31 March END, 15 March MIDDLE. With max on day 31, day + 1 is
        // 32 and never matches.
        Calendar calendar = date.toCalendar();
        boolean matches = true;
        boolean isLastDayOfMonth = CalendarUtils.getDayOfMonth(calendar) == CalendarUtils.getLastDayOfMonth(calendar);
        if (date.getDay() == 1) {
            return RangeState.START;
        }
        if (date.getDay() == this.maxDate.getDay() + 1) {
            if (date.getMonth() != this.maxDate.getMonth() || date.getYear() != this.maxDate.getYear()) {
                matches = false;
            }
            if (matches) {
                return RangeState.START;
            }
        }
        return isLastDayOfMonth ? RangeState.END : RangeState.MIDDLE;
    }

    /**
     * Classifies the given day for drawing relative to the min date; the min date must be set.
     */
    public final int classifyAgainstMin(CalendarDate date) {
        // Here the last-day check comes first, then day 1 gives START, then the day right before
        // min in the same month and year gives END, otherwise MIDDLE. With min 10 March: 9 March
        // is END, 1 March START, 31 March END. With min on day 1, day - 1 is 0 and never matches.
        Calendar calendar = date.toCalendar();
        boolean matches = false;
        if (CalendarUtils.getDayOfMonth(calendar) == CalendarUtils.getLastDayOfMonth(calendar)) {
            return RangeState.END;
        }
        if (date.getDay() == 1) {
            return RangeState.START;
        }
        if (date.getDay() == this.minDate.getDay() - 1) {
            if (date.getMonth() == this.minDate.getMonth() && date.getYear() == this.minDate.getYear()) {
                matches = true;
            }
            if (matches) {
                return RangeState.END;
            }
        }
        return RangeState.MIDDLE;
    }

    public final void setMinDate(Calendar date) {
        // The bound is stored before validation, so when validateRange throws, the rejected date
        // stays in minDate; setMaxDate behaves the same way.
        this.minDate = CalendarDateFactory.from(date);
        validateRange();
    }

    public final void setMaxDate(Calendar date) {
        this.maxDate = CalendarDateFactory.from(date);
        validateRange();
    }

    /**
     * Runs only when both bounds are set, and compareTo must be strictly negative, so equal min
     * and max dates also throw.
     */
    public final void validateRange() {
        if (this.minDate != null && this.maxDate != null) {
            if (!(this.minDate.compareTo(this.maxDate) < 0)) {
                throw new IllegalStateException("Min date must be less than max date.".toString());
            }
        }
    }
}
