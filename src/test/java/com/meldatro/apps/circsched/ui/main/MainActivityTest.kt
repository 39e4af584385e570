package com.meldatro.apps.circsched.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.data.NotificationData
import org.robolectric.shadows.ShadowDialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.adapter.ItemAdapter
import app.schedule.ui.ScheduleViewHolder
import com.meldatro.apps.circsched.data.ScheduleData
import com.meldatro.apps.circsched.room.database.DatabaseManager
import com.meldatro.apps.circsched.ui.favorites.FavoritesActivity
import com.meldatro.apps.circsched.ui.schedule.ScheduleInputActivity
import com.meldatro.apps.circsched.ui.setting.SettingActivity
import com.meldatro.apps.circsched.view.CircleScheduleView
import common.utils.AppPrefs
import common.utils.JsonUtils
import model.ScheduleInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val today = LocalDate.now()
    /**
     * Seven days away in the direction that stays inside the current month (day 1–14 gives 8–21,
     * day 15+ gives 8+), so its cell is on the shown calendar.
     */
    private val other = if (today.dayOfMonth < 15) today.plusDays(7) else today.minusDays(7)

    @Before
    fun clean() = DatabaseManager.setInstance(null)

    private fun schedule(title: String, day: LocalDate, hour: Int, minute: Int, hours: Long) = ScheduleData().apply {
        this.title = title
        color = "#FF336699"
        val start = day.atTime(hour, minute).atZone(ZoneId.systemDefault())
        startTime = Date.from(start.toInstant())
        endTime = Date.from(start.plusHours(hours).toInstant())
    }

    private fun save(day: LocalDate, vararg list: ScheduleData) {
        DatabaseManager.getDatabase(RuntimeEnvironment.getApplication())!!.scheduleDao.insert(ScheduleInfo().apply {
            resultJson = JsonUtils.instance!!.toJson(list.toList())!!
            registrationDate = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
        })
    }

    private fun open() = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theListEndsWithANativeAdRowUntilAdsAreRemoved() {
        val list = open().get().binding.scheduleList
        // With nothing saved, the list holds only the ad row.
        assertEquals(listOf(ItemAdapter.TYPE_AD), (list.adapter as ItemAdapter).itemList.map { it.viewType })
        AppPrefs.putBoolean(RuntimeEnvironment.getApplication(), "remove_ads", true)
        // The remove_ads setting is read when the screen opens, so a new activity shows no rows at
        // all.
        assertEquals(0, open().get().binding.scheduleList.adapter!!.itemCount)
    }

    @Test
    fun pushMessagesShowOnTheMainScreen() {
        // Texts of dialogs whose base context is this activity, so dialogs of the other main
        // screen don't count.
        fun shown(activity: Activity) = ShadowDialog.getShownDialogs().filter { (it.context as android.content.ContextWrapper).baseContext === activity }
            .flatMap { views(it.window!!.decorView) }.filterIsInstance<TextView>().map { it.text.toString() }
        val tapped = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("notification", NotificationData().apply { title = "Tapped"; message = "opened" } as Parcelable)
        val first = Robolectric.buildActivity(MainActivity::class.java, tapped).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("opened" in shown(first.get()))

        // Pausing the first screen checks that it ignores later broadcasts.
        first.pause()
        val main = open()
        for (message in listOf("while open", "paused")) {
            if (message == "paused") main.pause()
            LocalBroadcastManager.getInstance(main.get()).sendBroadcast(Intent("com.meldatro.apps.circsched.NOTIFICATION_RECEIVER")
                .putExtra("notification", NotificationData().apply { this.message = message } as Parcelable))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // A broadcast shows only while the screen is resumed; after pause it is not shown.
        assertEquals(listOf(true, false), listOf("while open", "paused").map { it in shown(main.get()) })
        // a message without a title shows the app name as the tray notification does
        assertTrue(main.get().getString(R.string.app_name) in shown(main.get()))
        assertTrue("paused" !in shown(first.get()))
    }

    /** Each list row as shown: title, start-end. */
    private fun rows(main: MainActivity) = main.binding.scheduleList.let { list ->
        (0 until list.adapter!!.itemCount).mapNotNull { (list.findViewHolderForAdapterPosition(it) as? ScheduleViewHolder)?.binding }
            .map { row -> "${row.textTime.text} ${row.textName.text}-${row.textEnd.text}" }
    }

    private fun views(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

    private fun dayCell(main: MainActivity, day: LocalDate) = views(main.binding.calendarView).first {
        // Alpha 1 and a visible rect pick the fully drawn, on-screen cell among same-numbered
        // cells.
        it is TextView && it.text == day.dayOfMonth.toString() && it.alpha == 1f && it.getGlobalVisibleRect(Rect())
    }

    /** The circle's drawn hour labels and line count (scale ticks and current-time hand). */
    private fun drawn(circle: CircleScheduleView): Pair<List<String>, Int> {
        val labels = ArrayList<String>()
        var lines = 0
        // Calling onDraw on a canvas that records calls counts labels and lines without rendering.
        circle.onDraw(object : Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { labels += text }
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) { lines++ }
        })
        return labels to lines
    }

    @Test
    fun dayViewShowsTheChosenDaySortedByStartAndEmptyDays() {
        save(today, schedule("lunch", today, 12, 0, 1), schedule("wake", today, 7, 0, 1))
        save(other, schedule("late", other, 22, 0, 3), schedule("gym", other, 18, 30, 1), schedule("work", other, 9, 0, 8))
        val main = open().get()
        idleUntil { rows(main).size == 2 }
        assertEquals(today.toString(), main.binding.selectedDateText.text.toString())
        assertEquals(listOf("wake 07:00-08:00", "lunch 12:00-13:00"), rows(main))

        dayCell(main, other).performClick()
        idleUntil { rows(main).size == 3 }
        assertEquals(other.toString(), main.binding.selectedDateText.text.toString())
        // Rows are sorted by start whatever the saved order; 22:00 plus 3 hours shows as 01:00.
        assertEquals(listOf("work 09:00-17:00", "gym 18:30-19:30", "late 22:00-01:00"), rows(main))
        assertEquals(listOf("work", "gym", "late"), main.binding.circleScheduleView.rouletteDataList.map { it.title })
        assertTrue(main.binding.circleScheduleView.isShown)
        assertEquals(View.GONE, main.binding.emptyText.visibility)

        // Eight days away stays in the same month and has nothing saved.
        dayCell(main, if (today.dayOfMonth < 15) today.plusDays(8) else today.minusDays(8)).performClick()
        idleUntil { rows(main).isEmpty() }
        assertEquals(0, main.binding.circleScheduleView.scheduleSize)
        assertTrue(main.binding.emptyText.isShown)
    }

    @Test
    fun closeDeletesTheSelectedDaysSchedules() {
        save(today, schedule("wake", today, 7, 0, 1))
        save(other, schedule("gym", other, 18, 0, 1))
        val main = open().get()
        val dao = DatabaseManager.getDatabase(main)!!.scheduleDao
        idleUntil { rows(main).size == 1 }
        main.binding.closeButton.performClick()
        idleUntil { rows(main).isEmpty() }
        assertTrue(main.binding.emptyText.isShown)
        assertEquals(0, main.binding.circleScheduleView.scheduleSize)
        // Close deletes only the selected day's row; the other day keeps its row.
        assertEquals(listOf(0, 1), listOf(today, other).map { dao.getByDate(it.toString()).size })
        // a day without a row: nothing to delete
        main.binding.closeButton.performClick()
        dayCell(main, other).performClick()
        idleUntil { rows(main) == listOf("gym 18:00-19:00") }
    }

    @Test
    fun quickDayChangesEndOnTheSelectedDay() {
        save(today, schedule("wake", today, 7, 0, 1))
        // Twenty schedules make the other day's load heavier, so a late result from it would show
        // up here.
        save(other, *(0 until 20).map { schedule("s$it", other, it, 0, 1) }.toTypedArray())
        val main = open().get()
        idleUntil { rows(main).size == 1 }
        repeat(5) {
            dayCell(main, other).performClick()
            dayCell(main, today).performClick()
            idleUntil { rows(main) == listOf("wake 07:00-08:00") }
            // Wait past any late load; the circle must still show only today's schedule.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("wake"), main.binding.circleScheduleView.rouletteDataList.map { it.title })
        }
        assertEquals(today.toString(), main.binding.selectedDateText.text.toString())
    }

    @Test
    fun monthButtonsMoveTheCalendarAndTitle() {
        val main = open().get()
        val month = YearMonth.now()
        fun shows(shown: YearMonth) {
            idleUntil { main.binding.calendarView.findFirstVisibleMonth()?.yearMonth == shown }
            assertEquals(shown.format(DateTimeFormatter.ofPattern("yyyy.MM")), main.binding.monthTitle.text.toString())
        }
        shows(month)
        main.binding.nextMonthButton.performClick()
        shows(month.plusMonths(1))
        // +1, +1, then three back: one month before the start.
        main.binding.nextMonthButton.performClick()
        main.binding.previousMonthButton.performClick()
        main.binding.previousMonthButton.performClick()
        main.binding.previousMonthButton.performClick()
        shows(month.minusMonths(1))
        main.binding.todayButton.performClick()
        shows(month)
    }

    @Test
    fun addOpensInputForTheSelectedDayAndShowsWhatWasSaved_menuOpensFavorites() {
        val main = open().get()
        idleUntil { main.binding.emptyText.isShown }
        dayCell(main, other).performClick()
        lateinit var request: android.content.Intent
        for (button in listOf(main.binding.addScheduleButton, main.binding.addFab)) {
            button.performClick()
            // Both add buttons start input for a result, with the selected day as "date".
            request = shadowOf(main).nextStartedActivityForResult.intent
            assertEquals(ScheduleInputActivity::class.java.name, request.component!!.className)
            assertEquals(other.toString(), request.getStringExtra("date"))
        }
        save(other, schedule("new", other, 10, 0, 1))
        // RESULT_OK reloads the day from the database, so the saved row appears.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        idleUntil { rows(main) == listOf("new 10:00-11:00") }
        assertEquals(1, main.binding.circleScheduleView.scheduleSize)

        main.binding.menuButton.performClick()
        assertEquals(FavoritesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsResultAppliesDisplaySettingsAndLanguageChangeRecreates() {
        save(today, schedule("wake", today, 7, 5, 1))
        val controller = open()
        val main = controller.get()
        idleUntil { rows(main).size == 1 }
        assertEquals(listOf("wake 07:05-08:05"), rows(main))
        assertEquals(listOf("24", "6", "12", "18") to 26, drawn(main.binding.circleScheduleView))

        main.binding.settingsButton.performClick()
        var request = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(SettingActivity::class.java.name, request.component!!.className)
        AppPrefs.putInt(main, "TIME_NOTATION", 12)
        AppPrefs.putBoolean(main, "IS_TIME_NUMBER_DISPLAY", true)
        AppPrefs.putBoolean(main, "IS_NUMBER_SCALE_DISPLAY", false)
        AppPrefs.putBoolean(main, "IS_CURRENT_TIME_DISPLAY", false)
        // Result 6 applies the display settings in place: 12-hour times, all hour labels, no
        // lines.
        shadowOf(main).receiveResult(request, 6, null)
        idleUntil { rows(main) == listOf("wake AM 07:05-AM 08:05") }
        // 12-hour labels for hours 0..23, e.g. 0 → "12", 13 → "1".
        val hours12 = (0 until 24).map { if (it % 12 == 0) "12" else "${it % 12}" }
        assertEquals(hours12 to 0, drawn(main.binding.circleScheduleView))

        main.binding.settingsButton.performClick()
        request = shadowOf(main).nextStartedActivityForResult.intent
        // Result 5 recreates the activity: the controller now holds a new one and the old one is
        // destroyed.
        shadowOf(main).receiveResult(request, 5, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(main, controller.get())
        assertTrue(main.isDestroyed)
    }

    @Test
    fun scrollArrowShowsUntilTheEndOfTheContent() {
        val main = open().get()
        val scroll = main.binding.scrollView
        val arrow = main.binding.scrollArrow.binding.leftContainer
        // Wait for layout before checking the arrow.
        idleUntil { scroll.height > 0 }
        assertEquals(View.VISIBLE, arrow.visibility)
        // Scrolling by the child's full height reaches the bottom, which hides the arrow.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        idleUntil { !scroll.canScrollVertically(1) }
        assertEquals(View.GONE, arrow.visibility)
        scroll.scrollTo(0, 0)
        idleUntil { arrow.visibility == View.VISIBLE }
    }
}
