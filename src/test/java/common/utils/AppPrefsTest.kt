/*
 * Checks AppPrefs under Robolectric: stored preferences read back with their defaults, overlap of
 * a new time range with a day's ScheduleData entries including ranges past midnight, time and date
 * formatting and parsing, dp and sp conversion, resource lookup by name, and colour darkness. All
 * times come from one HH:mm formatter, so the parsed Dates differ only in time of day.
 */
package common.utils

import android.content.Context
import android.graphics.Color
import org.robolectric.RuntimeEnvironment
import com.meldatro.apps.circsched.data.ScheduleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppPrefsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val time = SimpleDateFormat("HH:mm", Locale.US)

    private fun schedule(start: String, end: String) = ScheduleData().apply { startTime = time.parse(start); endTime = time.parse(end) }

    @Test
    fun storesAndReadsEachKind() {
        // The reads below go through helper, instance, INSTANCE, companion and AppPrefs itself,
        // and each is expected to return what was written here.
        AppPrefs.putBoolean(context, "b", true)
        AppPrefs.saveString(context, "s", "text")
        AppPrefs.putInt(context, "i", 12)
        AppPrefs.putLong(context, "l", 5L)
        assertTrue(AppPrefs.helper.getBoolean(context, "b", false))
        assertEquals("text", AppPrefs.instance.getString(context, "s", ""))
        assertEquals(12, AppPrefs.INSTANCE.getInt(context, "i", 24))
        assertEquals(5L, AppPrefs.companion.getLong(context, "l", 0))
        // A key that was never written yields the passed default, 24.
        assertEquals(24, AppPrefs.getInt(context, "missing", 24))
        // A null context is expected to give false and "", not the passed defaults true and
        // "default".
        assertFalse(AppPrefs.getBoolean(null, "b", true))
        assertEquals("", AppPrefs.getString(null, "s", "default"))
    }

    @Test
    fun timeOverlap() {
        val day = listOf(schedule("09:00", "10:00"), schedule("22:00", "23:30"))
        assertTrue(AppPrefs.hasTimeOverlap(time.parse("09:30")!!, time.parse("11:00")!!, day))
        // This range only touches the first entry at 10:00, and that touch is expected not to
        // count as overlap.
        assertFalse(AppPrefs.hasTimeOverlap(time.parse("10:00")!!, time.parse("11:00")!!, day))
        // a new range past midnight: 21:00-01:00 covers 22:00-23:30
        assertTrue(AppPrefs.hasTimeOverlap(time.parse("21:00")!!, time.parse("01:00")!!, day))
        // This range crosses midnight, yet it falls between the end of the second entry and the
        // start of the first.
        assertFalse(AppPrefs.hasTimeOverlap(time.parse("23:30")!!, time.parse("08:00")!!, day))
        // An entry with no start or end time is expected to report no overlap.
        assertFalse(AppPrefs.hasTimeOverlap(time.parse("09:00")!!, time.parse("10:00")!!, listOf(ScheduleData())))
    }

    @Test
    fun formatsTimesAndDates() {
        val noon = time.parse("12:05")!!.time
        assertEquals("12:05", AppPrefs.formatTime(noon, "HH:mm"))
        // 11 hours and 45 minutes give 11 * 60 + 45 = 705.
        assertEquals(705, AppPrefs.minutesOfDay(time.parse("11:45")!!))
        assertEquals("2026.03.05", AppPrefs.formatDateYmd(AppPrefs.parseDate("2026-03-05")!!.time))
        assertEquals("", AppPrefs.formatDateYmd(0))
        assertNull(AppPrefs.parseDate("5 March"))
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun convertsDpAndSp() {
        // xxhdpi means density 3, so 10 dp is 30 px; at font scale 1, sp converts the same way,
        // and a null context gives 0.
        assertEquals(30, AppPrefs.dpToPx(context, 10f))
        assertEquals(30, AppPrefs.spToPx(context, 10f))
        assertEquals(0, AppPrefs.dpToPx(null, 10f))
    }

    @Test
    fun resourceLookupAndColours() {
        assertEquals("", AppPrefs.getStringResource(context, "no_such_string"))
        assertEquals(context.getString(context.resources.getIdentifier("app_name", "string", context.packageName)),
            AppPrefs.getStringResource(context, "app_name"))
        assertTrue(AppPrefs.isDarkColor(Color.BLACK))
        assertFalse(AppPrefs.isDarkColor(Color.WHITE))
    }
}
