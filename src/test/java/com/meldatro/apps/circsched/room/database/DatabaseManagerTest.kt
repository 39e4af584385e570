/*
 * Tests the database reached through DatabaseManager: one shared instance, the favorites DAO's
 * insert, ordering, update and delete, schedule lookups by day and month text, and the form of the
 * current date-time query. Each test first clears the stored instance so getDatabase builds it
 * again.
 */
package com.meldatro.apps.circsched.room.database

import org.robolectric.RuntimeEnvironment
import model.CircleData
import model.ScheduleInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DatabaseManagerTest {
    private lateinit var db: DatabaseManager

    @Before
    fun open() {
        DatabaseManager.setInstance(null)
        db = DatabaseManager.getDatabase(RuntimeEnvironment.getApplication())!!
    }

    /**
     * resultJson is fixed as "[]"; sort and timestamp drive the order checked below.
     */
    private fun circle(name: String, sort: Int, time: Long) = CircleData().apply {
        this.name = name; resultJson = "[]"; this.sort = sort; timestamp = Date(time)
    }

    @Test
    fun oneSharedDatabase() {
        assertSame(db, DatabaseManager.getDatabase(RuntimeEnvironment.getApplication()))
        assertSame(db, DatabaseManager.getInstance())
    }

    @Test
    fun favoritesInsertReadInOrderUpdateDelete() {
        val dao = db.favoritesDao
        dao.insert(circle("late", 1, 2000))
        dao.insert(circle("top", 5, 3000))
        val earlyId = dao.insert(circle("early", 1, 1000))
        val all = dao.all.map { it as CircleData }
        // top, with the highest sort, comes first; the two sort-1 rows follow by timestamp, early
        // (1000) before late (2000).
        assertEquals(listOf("top", "early", "late"), all.map { it.name })
        // insert returns the new row's id, matching the row read back second.
        assertEquals(earlyId, all[1].id)

        all[1].name = "renamed"
        dao.update(all[1])
        all[2].sort = 9
        dao.updateAll(listOf(all[2]))
        // late now has sort 9 and leads, top (5) follows, and the renamed row stays last.
        assertEquals(listOf("late", "top", "renamed"), dao.all.map { (it as CircleData).name })

        // all[0] is the top row, removed by its entity.
        dao.delete(all[0])
        assertEquals(2, dao.all.size)
        dao.deleteAll()
        assertTrue(dao.all.isEmpty())
    }

    @Test
    fun schedulesByDayAndMonth() {
        val dao = db.scheduleDao
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
        fun insert(date: String, json: String) = dao.insert(ScheduleInfo().apply { resultJson = json; registrationDate = day.parse(date) })
        insert("2026-03-05 00:00", "[1]")
        val id = insert("2026-03-05 23:59", "[2]")
        insert("2026-03-20 12:00", "[3]")
        insert("2026-04-05 12:00", "[4]")

        // The first and last minute of that day both match the day text; the row from later in the
        // month does not.
        assertEquals(listOf("[1]", "[2]"), dao.getByDate("2026-03-05").map { (it as ScheduleInfo).resultJson })
        // The month text takes the three rows of that month and leaves out the next month's row.
        assertEquals(listOf("[1]", "[2]", "[3]"), dao.getByMonth("2026-03").map { (it as ScheduleInfo).resultJson })
        // Unpadded text matches no rows, so callers must pass the zero-padded form.
        assertTrue(dao.getByDate("2026-3-5").isEmpty())

        val row = dao.getByDate("2026-03-05").map { it as ScheduleInfo }.first { it.id == id }
        row.resultJson = "[5]"
        dao.update(row)
        dao.delete(dao.getByDate("2026-03-05").map { it as ScheduleInfo }.first { it.resultJson == "[1]" })
        assertEquals(listOf("[5]"), dao.getByDate("2026-03-05").map { (it as ScheduleInfo).resultJson })
    }

    @Test
    fun localDateTime() {
        // The value is text in year-month-day hour:minute:second form.
        assertTrue(db.dateTimeDao.currentDateTime.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }
}
