package com.meldatro.apps.circsched.ui.favorites

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.AbstractCircleBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.Start
import com.meldatro.apps.circsched.data.ScheduleData
import com.meldatro.apps.circsched.room.database.DatabaseManager
import com.meldatro.apps.circsched.ui.main.MainActivity
import common.utils.JsonUtils
import model.CircleData
import model.ScheduleInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * The tall screen keeps every row laid out, so findViewHolderForAdapterPosition returns non-null
 * for all rows in these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class FavoritesActivityTest {
    private val dao get() = DatabaseManager.getDatabase(RuntimeEnvironment.getApplication())!!.favoritesDao

    @Before
    fun clean() {
        // Reset the shared instance first, then empty the favourites table so each test starts
        // from zero rows.
        DatabaseManager.setInstance(null)
        dao.deleteAll()
    }

    /**
     * Each schedule runs from epoch 0 to one hour later; only the titles differ.
     */
    private fun json(vararg titles: String) = JsonUtils.instance!!.toJson(titles.map { ScheduleData().apply { title = it; startTime = Date(0); endTime = Date(3_600_000) } })!!

    /** Saves a day's schedules, as the schedule input screen does. */
    private fun saveDay(day: LocalDate, vararg titles: String) = DatabaseManager.getDatabase(RuntimeEnvironment.getApplication())!!.scheduleDao
        .insert(ScheduleInfo().apply { resultJson = json(*titles); registrationDate = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()) })

    /** A user's favourite: the day saved, then Add on the favourites screen opened for that day. */
    private fun favorite(day: LocalDate, vararg titles: String) {
        saveDay(day, *titles)
        // Add works asynchronously, so count first and wait for exactly one more row.
        val count = dao.all.size
        open(count, day).binding.buttonAction.performClick()
        waitFor { dao.all.size == count + 1 }
    }

    private fun names() = dao.all.map { (it as CircleData).name }

    /**
     * Loads run off the main thread, so alternate idling the main looper with real sleeps; fails
     * with "timed out" after 5 s.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Opens the screen for a day, as the main screen's menu button does, and waits for its rows. */
    private fun open(rows: Int, day: LocalDate = LocalDate.now()) = Robolectric.buildActivity(FavoritesActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FavoritesActivity::class.java).putExtra("date", day.toString())).setup().get().also { a ->
        waitFor { a.viewModel.favorites.value?.size == rows && a.binding.recyclerView.findViewHolderForAdapterPosition(rows - 1) != null == rows > 0 }
    }

    private fun row(a: FavoritesActivity, i: Int): AbstractCircleBinding =
        DataBindingUtil.getBinding(a.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)!!

    /**
     * Titles of the bound rows, top to bottom.
     */
    private fun shown(a: FavoritesActivity) = (0 until a.adapter.itemCount).map { row(a, it).textTitle.text.toString() }

    @Test
    fun addKeepsTheMainScreensDayOnTopDrawsItAndRefreshes() {
        val host = Start.Host().launch()
        val main = host.runUntil { it is MainActivity } as MainActivity
        val day = main.selectedDate
        main.binding.menuButton.performClick()
        val a = host.runUntil { it is FavoritesActivity } as FavoritesActivity
        waitFor { a.viewModel.favorites.value?.isEmpty() == true }
        assertEquals(View.VISIBLE, a.binding.layoutEmpty.visibility)
        // nothing saved for the day: Add says so and adds nothing
        a.binding.buttonAction.performClick()
        assertEquals(a.getString(R.string.no_schedule), ShadowToast.getTextOfLatestToast())
        saveDay(day, "day", "day 2")
        a.binding.buttonAction.performClick()
        waitFor { a.adapter.itemCount == 1 && a.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf(day.toString()), names())
        assertEquals(listOf(day.toString()), shown(a))
        assertEquals(View.GONE, a.binding.layoutEmpty.visibility)
        // The row's circle holds the day's schedules in the order they were saved.
        assertEquals(listOf("day", "day 2"), row(a, 0).circleView.rouletteDataList.map { it.title })
        // days added on other screens show on a pull down, the newest on top
        favorite(day.minusDays(1), "before"); favorite(day.plusDays(1), "after")
        val rv = a.binding.swipeRefresh
        val t = SystemClock.uptimeMillis()
        // A simulated pull: down near the top, then moves in 40 px steps to 900, far enough to
        // start refreshing.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 10f, 0))
        for (y in 20..900 step 40) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200f, y.toFloat(), 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 950, MotionEvent.ACTION_UP, 200f, 900f, 0))
        assertEquals(true, rv.isRefreshing)
        // the spinner's animation ends on a drawn frame (none here), and then calls the refresh listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(rv) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { a.adapter.itemCount == 3 && a.binding.recyclerView.findViewHolderForAdapterPosition(2) != null }
        assertEquals(false, rv.isRefreshing)
        assertEquals(listOf(day.plusDays(1), day.minusDays(1), day).map { it.toString() }, shown(a))
        assertEquals(listOf("after"), row(a, 0).circleView.rouletteDataList.map { it.title })
    }

    @Test
    fun rowButtonsSaveAddRemoveAndHint() {
        val first = LocalDate.of(2026, 1, 1).toString()
        favorite(LocalDate.of(2026, 1, 2), "second"); favorite(LocalDate.parse(first), "first")
        val a = open(2)
        // save dialog on the second row: stores its circle (changed here in memory) and re-binds that row
        (a.adapter.itemList[1].data as CircleData).name = "second saved"
        row(a, 1).layoutFavorite.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(a.getString(R.string.favorite_save_message), Start.visibleText(dialog.view).first())
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { row(a, 1).textTitle.text == "second saved" }
        assertEquals(listOf(first, "second saved"), names())
        assertEquals(first, row(a, 0).textTitle.text)
        // add: a copy of the row's circle joins the table and the list
        row(a, 0).buttonAdd.performClick()
        waitFor { a.adapter.itemCount == 3 }
        assertEquals(listOf(first, first, "second saved"), names())
        // remove: that row leaves the table and the list
        row(a, 2).buttonLeft.performClick()
        waitFor { a.adapter.itemCount == 2 }
        assertEquals(listOf(first, first), names())
        // the handle's tap shows its hint
        row(a, 0).buttonRight.performClick()
        assertEquals(a.getString(R.string.favorite_toast_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dragByHandleReordersAndKeepsOrder() {
        val (a1, b1, c1) = (1..3).map { LocalDate.of(2026, 1, it) }
        // Added c, b, a, so the list shows a, b, c with the newest on top.
        favorite(c1, "c"); favorite(b1, "b"); favorite(a1, "a")
        val a = open(3)
        val rv = a.binding.recyclerView
        val handle = row(a, 0).buttonRight
        val loc = IntArray(2).also { handle.getLocationInWindow(it) }
        val rvLoc = IntArray(2).also { rv.getLocationInWindow(it) }
        // Touches go to the RecyclerView, so aim at the handle's centre in the list's own
        // coordinates.
        val x = (loc[0] - rvLoc[0] + handle.width / 2).toFloat()
        val y0 = (loc[1] - rvLoc[1] + handle.height / 2).toFloat()
        val h = rv.getChildAt(0).height
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        // The long press on the handle starts the drag.
        handle.performLongClick()
        var y = y0
        // Move in tenths of a row down to 1.2 row heights, past the second row's middle, so the
        // first row swaps with it.
        while (y < y0 + h * 1.2f) {
            y += h / 10f
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        // 500 ms lets the drop animation and the save finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // "a" moved below "b": b, a, c.
        assertEquals(listOf(b1, a1, c1).map { it.toString() }, names())
        assertEquals(names(), shown(a))
        // After a drag, sort is rewritten top to bottom as 3, 2, 1.
        assertEquals(listOf(3, 2, 1), dao.all.map { (it as CircleData).sort })
    }

    @Test
    fun backReturnsToMain() {
        val host = Start.Host().launch()
        val main = host.runUntil { it is MainActivity } as MainActivity
        // The stack depth shows that Back finishes the favourites screen rather than stacking a
        // new main screen.
        val depth = host.stack.size
        main.binding.menuButton.performClick()
        val favorites = host.runUntil { it is FavoritesActivity } as FavoritesActivity
        favorites.binding.buttonBack.performClick()
        assertEquals(main, host.runUntil { it is MainActivity })
        assertEquals(depth, host.stack.size)
    }
}
