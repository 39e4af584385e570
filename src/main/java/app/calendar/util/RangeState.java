package app.calendar.util;

/**
 * Where a day sits in a drawn run of days.
 */
public final class RangeState {
    /**
     * Plain ints, in the order a run is drawn: start, middle, end.
     */
    public static final int START = 0;
    public static final int MIDDLE = 1;
    public static final int END = 2;
}
