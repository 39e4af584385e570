package converter

import java.util.Date

/** Stores dates as epoch milliseconds. */
class DateConverter {
    /**
     * Null maps to null both ways; 1000L is one second past the epoch.
     */
    fun dateToTimestamp(date: Date?): Long? = date?.time

    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}
