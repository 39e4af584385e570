/*
 * Checks two schedule rules on ScheduleData ranges built from today's date plus an optional day
 * offset. The first rule is time overlap through AppPrefs.hasTimeOverlap. The second is
 * ScheduleInputViewModel sorting rows by time of day and filling in colours. The at, range and
 * overlaps helpers build the dates, wrap them in ScheduleData and test the first range against all
 * the others.
 */
package com.meldatro.apps.circsched.ui.schedule

import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.data.ScheduleData
import common.utils.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ScheduleRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The helper keeps today's date shifted by day and sets only the hour, minute and second, so
     * equal clock times can be placed on different dates.
     */
    private fun at(h: Int, m: Int, day: Int = 0): Date = Calendar.getInstance().apply {
        add(Calendar.DATE, day); set(Calendar.HOUR_OF_DAY, h); set(Calendar.MINUTE, m); set(Calendar.SECOND, 0)
    }.time

    private fun range(title: String, sh: Int, sm: Int, eh: Int, em: Int, day: Int = 0) =
        ScheduleData().apply { this.title = title; startTime = at(sh, sm, day); endTime = at(eh, em, day) }

    private fun overlaps(new: ScheduleData, vararg existing: ScheduleData) =
        AppPrefs.hasTimeOverlap(new.startTime!!, new.endTime!!, existing.toList())

    @Test
    fun overlapIsFoundWithTheEarlyHoursOfARangePastMidnight() {
        // The end (01:00) is earlier than the start (23:00) on the same date, so this range runs
        // past midnight.
        val night = range("Night", 23, 0, 1, 0)
        assertEquals(true, overlaps(range("", 0, 15, 0, 45), night))
        assertEquals(true, overlaps(night, range("", 0, 30, 0, 45)))
        // Ranges that only touch the night range at 23:00 or 01:00 are expected not to overlap it.
        assertEquals(false, overlaps(night, range("", 1, 0, 2, 0), range("", 22, 0, 23, 0)))
    }

    @Test
    fun schedulesSortByTimeOfDayAndMissingColoursCycleThroughTheColourList() {
        val viewModel = ScheduleInputViewModel(context)
        // The dates differ by day, but the expected order a (08:00), b (09:00), c (09:00) follows
        // clock time only; b and c tie on start, and b is expected first.
        val list = listOf(range("b", 9, 0, 10, 0), range("a", 8, 0, 9, 0, day = 1), range("c", 9, 0, 9, 30, day = -1))
        val rows = viewModel.fillSortedSchedules(ArrayList(), list).map { (it.data as ScheduleData).title to it.viewType }
        assertEquals(listOf("a" to 0, "b" to 0, "c" to 0), rows)

        val colours = context.resources.getStringArray(R.array.data_colorList)
        // For N colours this builds N+1 schedules starting at 23:00, 22:00 and so on downward, so
        // the coloured list must come back reversed, in ascending order.
        val many = (0..colours.size).map { range("$it", 23 - it, 0, 23 - it, 30) }
        val coloured = viewModel.buildColoredList(context, many)
        assertEquals(many.reversed(), coloured)
        // The first N rows together use every colour, and row N wraps around to the first row's
        // colour.
        assertEquals(colours.toSet(), coloured.take(colours.size).map { it.color }.toSet())
        assertEquals(coloured[0].color, coloured[colours.size].color)
    }
}
