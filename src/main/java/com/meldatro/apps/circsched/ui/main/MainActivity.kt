/*
 * Ties a month calendar to the day's schedules: picking a day redraws the two affected cells,
 * shows its date and asks the view model to load it, and the schedules LiveData then fills both
 * the list and the circle view. currentMonth is kept in step by the arrow buttons and by the
 * calendar's own scroll listener. Screens launched from here return through result launchers that
 * reload the selected day or recreate the activity, and push messages come in the launch intent or
 * as a local broadcast while resumed.
 */
package com.meldatro.apps.circsched.ui.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseActivity
import app.base.BaseViewHolder
import app.base.adapter.ItemAdapter
import app.databinding.MainActivityBinding
import app.schedule.ui.ScheduleViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.data.NotificationData
import com.meldatro.apps.circsched.data.ScheduleData
import com.meldatro.apps.circsched.room.database.DatabaseManager
import com.meldatro.apps.circsched.ui.favorites.FavoritesActivity
import com.meldatro.apps.circsched.ui.schedule.ScheduleInputActivity
import com.meldatro.apps.circsched.ui.setting.SettingActivity
import common.utils.AppPrefs
import model.ScheduleInfo
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * MainActivity 메인 화면: 달력에서 고른 날의 일정을 원형 시간표와 목록으로 보여줌
 */
class MainActivity : BaseActivity<MainActivityBinding, MainViewModel>(
    R.layout.activity_main,
    MainViewModel::class
) {
    /**
     * Every bound calendar cell compares itself with this to decide its highlight; change it only
     * through selectDate so the old and new cells get redrawn.
     */
    var selectedDate: LocalDate = LocalDate.now()
    var currentMonth: YearMonth = YearMonth.now()
    private lateinit var adapter: ItemAdapter

    /**
     * Only RESULT_OK reloads the day, so backing out of the input screen leaves the list as it is.
     */
    private val scheduleInputLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) selectDate(selectedDate)
    }

    // 5: the language changed, 6: settings closed (display settings may have changed)
    private val settingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 5) recreate() else selectDate(selectedDate)
    }

    // 앱이 앞에 있을 때 받은 푸시 메시지 (the push service broadcasts it locally)
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = showNotification(intent)
    }

    override fun beforeCreate(savedInstanceState: Bundle?) {}

    override fun afterCreate(savedInstanceState: Bundle?) {
        adapter = object : ItemAdapter() {
            override fun createCustomViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                if (viewType == 0) ScheduleViewHolder.create(parent, viewModel) else super.createCustomViewHolder(parent, viewType)
        }
        binding.scheduleList.adapter = adapter
        viewModel.schedules.observe(this) { list -> showSchedules(list) }
        setupCalendar()
        binding.previousMonthButton.setOnClickListener { showMonth(currentMonth.minusMonths(1)) }
        binding.nextMonthButton.setOnClickListener { showMonth(currentMonth.plusMonths(1)) }
        binding.todayButton.setOnClickListener {
            // Both steps are needed: showMonth only moves the calendar, and selectDate only
            // changes the chosen day.
            showMonth(YearMonth.now())
            selectDate(LocalDate.now())
        }
        binding.addScheduleButton.setOnClickListener { openScheduleInput() }
        binding.addFab.setOnClickListener { openScheduleInput() }
        binding.closeButton.setOnClickListener { deleteSchedule() }
        binding.settingsButton.setOnClickListener { settingLauncher.launch(Intent(this, SettingActivity::class.java)) }
        binding.menuButton.setOnClickListener {
            startActivity(Intent(this, FavoritesActivity::class.java).putExtra("date", selectedDate.format(DateTimeFormatter.ISO_LOCAL_DATE)))
        }
        showMonth(currentMonth)
        selectDate(selectedDate)
        // Covers the launch intent; messages that arrive while the screen is open come through
        // notificationReceiver instead.
        showNotification(intent)
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so broadcasts sent while the activity is
        // in the background do not reach it.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, IntentFilter("com.meldatro.apps.circsched.NOTIFICATION_RECEIVER"))
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        super.onPause()
    }

    /** Shows a push message handed on by the notification tap or the local broadcast. */
    private fun showNotification(intent: Intent) {
        // An intent without the extra, such as a normal launch, shows nothing.
        val data = intent.getParcelableExtra<NotificationData>("notification") ?: return
        // 제목이 없으면 앱 이름 (as the tray notification does)
        val title = data.title.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.app_name)
        MaterialDialog(this).title(text = title).message(text = data.message).positiveButton(android.R.string.ok).show()
    }

    private fun setupCalendar() {
        binding.calendarView.dayBinder = object : MonthDayBinder<ViewContainer> {
            override fun create(view: View) = ViewContainer(view)

            override fun bind(container: ViewContainer, data: CalendarDay) {
                val dayText = container.view as TextView
                dayText.text = data.date.dayOfMonth.toString()
                // Days of the neighbouring months that fill out the grid are dimmed to 30%
                // opacity.
                dayText.alpha = if (data.position == DayPosition.MonthDate) 1f else 0.3f
                dayText.isSelected = data.date == selectedDate
                dayText.setBackgroundColor(if (data.date == selectedDate) getColor(R.color.colorLightBlue) else Color.TRANSPARENT)
                // A new listener is set on each bind, since containers are reused for different
                // dates.
                dayText.setOnClickListener { selectDate(data.date) }
            }
        }
        // Keeps currentMonth in step when the user swipes the calendar, so the arrow buttons step
        // from the month actually shown.
        binding.calendarView.monthScrollListener = { month ->
            currentMonth = month.yearMonth
            binding.monthTitle.text = currentMonth.format(DateTimeFormatter.ofPattern("yyyy.MM"))
        }
        // The range runs from ten years before to ten years after the month at setup, 241 months
        // in all.
        binding.calendarView.setup(currentMonth.minusYears(10), currentMonth.plusYears(10), firstDayOfWeekFromLocale())
    }

    private fun showMonth(month: YearMonth) {
        currentMonth = month
        binding.monthTitle.text = month.format(DateTimeFormatter.ofPattern("yyyy.MM"))
        binding.calendarView.scrollToMonth(month)
    }

    fun selectDate(date: LocalDate) {
        val previous = selectedDate
        selectedDate = date
        // Both the old and the new day are redrawn so the highlight moves; redrawing only the new
        // one would leave two cells highlighted.
        binding.calendarView.notifyDateChanged(previous)
        binding.calendarView.notifyDateChanged(date)
        binding.selectedDateText.text = date.format(DateTimeFormatter.ISO_LOCAL_DATE)
        // The result arrives later through viewModel.schedules and showSchedules, not here.
        viewModel.loadSchedules(date.format(DateTimeFormatter.ISO_LOCAL_DATE))
    }

    private fun showSchedules(list: List<ScheduleData>) {
        adapter.itemList.clear()
        // The list is rebuilt from scratch on each load: schedule rows first, then the ad row last
        // when it is kept.
        list.forEach { adapter.itemList.add(ItemAdapter.AdapterItem.create(it, 0)) }
        // 광고 행 (the native ad row is left out once ads are removed)
        if (!AppPrefs.getBoolean(this, "remove_ads", false)) adapter.itemList.add(ItemAdapter.AdapterItem.create(null, ItemAdapter.TYPE_AD))
        adapter.notifyDataSetChanged()
        binding.circleScheduleView.setScheduleDataList(list)
        // The empty text depends only on the schedules, so it shows even when the ad row is
        // present.
        binding.emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    /** X: deletes the selected day's row, as the schedule input screen's Delete does (nothing to do for a day without one). */
    private fun deleteSchedule() {
        val scheduleDao = DatabaseManager.getDatabase(this)!!.scheduleDao
        // firstOrNull means only the first row for the date is deleted if there are several.
        val row = scheduleDao.getByDate(selectedDate.format(DateTimeFormatter.ISO_LOCAL_DATE)).firstOrNull() as ScheduleInfo? ?: return
        scheduleDao.delete(row)
        // Reselecting the same day reloads its schedules, so the list and the circle drop the
        // deleted row.
        selectDate(selectedDate)
    }

    private fun openScheduleInput() {
        val intent = Intent(this, ScheduleInputActivity::class.java)
        intent.putExtra("date", selectedDate.format(DateTimeFormatter.ISO_LOCAL_DATE))
        scheduleInputLauncher.launch(intent)
    }
}
