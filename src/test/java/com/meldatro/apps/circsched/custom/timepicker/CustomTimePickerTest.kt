/*
 * Checks CustomTimePicker's minute rounding with a 15-minute step: 7 goes down to 0, 8 up to 15,
 * and 53 rolls over to the next hour.
 */
package com.meldatro.apps.circsched.custom.timepicker

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomTimePickerTest {
    @Test
    fun minutesRoundToTheNearestStepAndPastTheHourToTheNext() {
        val picker = CustomTimePicker(RuntimeEnvironment.getApplication(), null)
        picker.setMinuteInterval(15)
        picker.setHour(22)
        // Calls share the picker's state, so the hour 23 left by 53 turns into 0 when 59 rolls
        // over again.
        val shown = listOf(0, 7, 8, 22, 23, 52, 53, 59).map { picker.setMinute(it); picker.hour to picker.minute }
        assertEquals(listOf(22 to 0, 22 to 0, 22 to 15, 22 to 15, 22 to 30, 22 to 45, 23 to 0, 0 to 0), shown)
    }
}
