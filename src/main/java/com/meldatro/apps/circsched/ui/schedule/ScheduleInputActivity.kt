/*
 * Edits one day's schedules and keeps them as one ScheduleInfo row whose resultJson holds the
 * whole list. Start-up decodes that row and hands it to the view model. The view model's observer
 * then rebuilds the adapter and the circle view on each change. Adding goes through
 * viewModel.setItems, while swipes and drags change adapter.items directly. Save writes
 * adapter.items back as JSON and delete drops the row, and both finish with RESULT_OK.
 */
package com.meldatro.apps.circsched.ui.schedule

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.ScheduleItemView
import app.base.listener.OnSwipeDragListener
import app.databinding.ScheduleInputBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.fasterxml.jackson.core.type.TypeReference
import com.meldatro.apps.circsched.R
import com.meldatro.apps.circsched.data.ScheduleData
import com.meldatro.apps.circsched.room.database.DatabaseManager
import common.utils.AppPrefs
import common.utils.JsonUtils
import model.ScheduleInfo
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * ScheduleInputActivity 하루 일정 입력 화면 (extra "date": yyyy-MM-dd)
 */
class ScheduleInputActivity : app.base.BaseActivity<ScheduleInputBinding, ScheduleInputViewModel>(
    R.layout.activity_schedule_input,
    ScheduleInputViewModel::class
), OnSwipeDragListener {
    lateinit var day: String
    lateinit var adapter: ScheduleInputRecyclerAdapter
    /**
     * Looked up on every access rather than cached; the !! throws if getDatabase returns null.
     */
    private val scheduleDao get() = DatabaseManager.getDatabase(this)!!.scheduleDao

    override fun beforeCreate(savedInstanceState: Bundle?) {}

    override fun afterCreate(savedInstanceState: Bundle?) {
        day = intent.getStringExtra("date") ?: LocalDate.now().toString()
        binding.dayText.text = day
        adapter = ScheduleInputRecyclerAdapter(viewModel, Glide.with(this))
        adapter.setListener(this)
        binding.scheduleList.adapter = adapter
        adapter.dragHelper?.attachToRecyclerView(binding.scheduleList)
        // Each emitted list replaces adapter.items with a mutable copy, then fillSortedSchedules
        // gets the adapter's row list and the new list before the full redraw.
        viewModel.getSchedules().observe(this) { list ->
            adapter.items = list.toMutableList()
            viewModel.fillSortedSchedules(adapter.itemList, list)
            adapter.notifyDataSetChanged()
            binding.circleScheduleView.setScheduleDataList(list)
        }
        binding.timeLayout.setOnClickListener { showAddDialog() }
        binding.deleteButton.setOnClickListener { onClickDelete() }
        // A missing row, or JSON the mapper reads as null, gives an empty list, so a day with no
        // saved row starts blank.
        val saved = dayRow()?.let {
            JsonUtils.instance?.readValue(it.resultJson, object : TypeReference<ArrayList<ScheduleData>>() {})
        } ?: ArrayList()
        // Only entries with a null or empty color go to buildColoredList, and this happens before
        // setItems hands over the full list.
        viewModel.buildColoredList(this, saved.filter { it.color.isNullOrEmpty() })
        viewModel.setItems(saved)
    }

    private fun dayRow(): ScheduleInfo? = scheduleDao.getByDate(day).firstOrNull() as ScheduleInfo?

    private fun showAddDialog() {
        // 제목 칸에 쓴 제목으로 시작
        val schedule = ScheduleData().apply { title = binding.titleInput.text.toString() }
        val view = ScheduleItemView(this, schedule, null, 0)
        val dialog = MaterialDialog(this).title(R.string.add_schedule_hint)
            .customView(view = view, scrollable = true, horizontalPadding = true, noVerticalPadding = false)
        // Keeps the dialog open after OK, so a rejected time leaves the user's input in place;
        // success and cancel dismiss it explicitly.
        dialog.noAutoDismiss()
        dialog.positiveButton(android.R.string.ok) {
            val startTime = view.getStartTime()
            val endTime = view.getEndTime()
            if (startTime == null || endTime == null || AppPrefs.hasTimeOverlap(startTime, endTime, adapter.items)) {
                AppPrefs.showToast(this, getString(R.string.schedule_timecheck))
                return@positiveButton
            }
            schedule.title = view.getTitle()
            schedule.description = view.getDescription()
            schedule.color = view.getColor()
            schedule.startTime = startTime
            schedule.endTime = endTime
            viewModel.setItems(adapter.items + schedule)
            binding.titleInput.setText("")
            dialog.dismiss()
        }
        dialog.negativeButton(android.R.string.cancel) { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 저장: 하루 일정 목록을 JSON 한 행으로 저장 (nothing to save for a day without schedules)
     */
    fun onClickSave(view: View) {
        // Nothing is written and the screen stays open with no result set.
        if (adapter.items.isEmpty()) return
        val info = dayRow() ?: ScheduleInfo().apply {
            registrationDate = Date.from(LocalDate.parse(day).atStartOfDay(ZoneId.systemDefault()).toInstant())
        }
        info.resultJson = JsonUtils.instance!!.toJson(adapter.items)!!
        info.timestamp = Date()
        // A row still at the default id 0 has never been stored, so it is inserted; a row loaded
        // by dayRow is updated in place.
        if (info.id == 0L) scheduleDao.insert(info) else scheduleDao.update(info)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun onClickDelete() {
        // With no stored row nothing is deleted, yet the screen still reports RESULT_OK.
        dayRow()?.let { scheduleDao.delete(it) }
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val removed = adapter.itemList[viewHolder.bindingAdapterPosition].data
        // Removal is by identity, so another schedule with equal fields stays; the circle view is
        // redrawn from the shortened list.
        adapter.items = adapter.items.filter { it !== removed }.toMutableList()
        binding.circleScheduleView.setScheduleDataList(adapter.items)
    }

    override fun onItemMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Acts only when the touch helper returns to idle, after a drag or swipe ends.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) return
        // Rebuilds items in the rows' current order and stores each index as sort, e.g. a row
        // dragged to the top gets sort 0.
        adapter.items = adapter.itemList.map { it.data as ScheduleData }.toMutableList()
        adapter.items.forEachIndexed { index, schedule -> schedule.sort = index }
    }
}
