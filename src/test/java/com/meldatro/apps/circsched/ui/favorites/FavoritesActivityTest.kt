package com.meldatro.apps.circsched.ui.favorites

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
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavoritesActivityTest {
    private val dao get() = DatabaseManager.getDatabase(RuntimeEnvironment.getApplication())!!.favoritesDao

    @Before
    fun clean() {
        DatabaseManager.setInstance(null)
        dao.deleteAll()
    }

    private fun json(vararg titles: String) = JsonUtils.instance!!.toJson(titles.map { ScheduleData().apply { title = it; startTime = Date(0); endTime = Date(3_600_000) } })!!

    private fun put(name: String, sort: Int, time: Long) =
        dao.insert(CircleData().apply { this.name = name; resultJson = json(name, "$name 2"); this.sort = sort; timestamp = Date(time) })

    private fun names() = dao.all.map { (it as CircleData).name }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun open(rows: Int) = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get().also { a ->
        waitFor { a.viewModel.favorites.value?.size == rows && a.binding.recyclerView.findViewHolderForAdapterPosition(rows - 1) != null == rows > 0 }
    }

    private fun row(a: FavoritesActivity, i: Int): AbstractCircleBinding =
        DataBindingUtil.getBinding(a.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)!!

    private fun shown(a: FavoritesActivity) = (0 until a.adapter.itemCount).map { row(a, it).textTitle.text.toString() }

    @Test
    fun listsInDaoOrderDrawsEachCircleShowsEmptyAndRefreshes() {
        val a = open(0)
        assertEquals(View.VISIBLE, a.binding.layoutEmpty.visibility)
        put("new zero", 0, 2000); put("top", 5, 3000); put("old zero", 0, 1000)
        // pull the list down
        val rv = a.binding.swipeRefresh
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 10f, 0))
        for (y in 20..900 step 40) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 200f, y.toFloat(), 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 950, MotionEvent.ACTION_UP, 200f, 900f, 0))
        assertEquals(true, rv.isRefreshing)
        // the spinner's animation ends on a drawn frame (none here), and then calls the refresh listener
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(rv) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { a.adapter.itemCount == 3 && a.binding.recyclerView.findViewHolderForAdapterPosition(2) != null }
        assertEquals(false, rv.isRefreshing)
        assertEquals(listOf("top", "old zero", "new zero"), shown(a))
        assertEquals(View.GONE, a.binding.layoutEmpty.visibility)
        assertEquals(listOf("old zero", "old zero 2"), row(a, 1).circleView.rouletteDataList.map { it.title })
    }

    @Test
    fun rowButtonsSaveAddRemoveAndHint() {
        put("first", 2, 1000); put("second", 1, 2000)
        val a = open(2)
        // save dialog on the second row: stores its circle (changed here in memory) and re-binds that row
        (a.adapter.itemList[1].data as CircleData).name = "second saved"
        row(a, 1).layoutFavorite.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals(a.getString(R.string.favorite_save_message), Start.visibleText(dialog.view).first())
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { row(a, 1).textTitle.text == "second saved" }
        assertEquals(listOf("first", "second saved"), names())
        assertEquals("first", row(a, 0).textTitle.text)
        // add: a copy of the row's circle joins the table and the list
        row(a, 0).buttonAdd.performClick()
        waitFor { a.adapter.itemCount == 3 }
        assertEquals(listOf("first", "first", "second saved"), names())
        // remove: that row leaves the table and the list
        row(a, 2).buttonLeft.performClick()
        waitFor { a.adapter.itemCount == 2 }
        assertEquals(listOf("first", "first"), names())
        // the handle's tap shows its hint
        row(a, 0).buttonRight.performClick()
        assertEquals(a.getString(R.string.favorite_toast_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dragByHandleReordersAndKeepsOrder() {
        put("a", 0, 1000); put("b", 0, 2000); put("c", 0, 3000)
        val a = open(3)
        val rv = a.binding.recyclerView
        val handle = row(a, 0).buttonRight
        val loc = IntArray(2).also { handle.getLocationInWindow(it) }
        val rvLoc = IntArray(2).also { rv.getLocationInWindow(it) }
        val x = (loc[0] - rvLoc[0] + handle.width / 2).toFloat()
        val y0 = (loc[1] - rvLoc[1] + handle.height / 2).toFloat()
        val h = rv.getChildAt(0).height
        val t = SystemClock.uptimeMillis()
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0))
        handle.performLongClick()
        var y = y0
        while (y < y0 + h * 1.2f) {
            y += h / 10f
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("b", "a", "c"), names())
        assertEquals(names(), shown(a))
        assertEquals(listOf(3, 2, 1), dao.all.map { (it as CircleData).sort })
    }

    @Test
    fun backReturnsToMain() {
        val host = Start.Host().launch()
        val main = host.runUntil { it is MainActivity } as MainActivity
        val depth = host.stack.size
        main.binding.menuButton.performClick()
        val favorites = host.runUntil { it is FavoritesActivity } as FavoritesActivity
        favorites.binding.buttonBack.performClick()
        assertEquals(main, host.runUntil { it is MainActivity })
        assertEquals(depth, host.stack.size)
    }
}
