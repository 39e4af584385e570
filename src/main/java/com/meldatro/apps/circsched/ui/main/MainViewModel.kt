package com.meldatro.apps.circsched.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.fasterxml.jackson.core.type.TypeReference
import com.meldatro.apps.circsched.data.ScheduleData
import com.meldatro.apps.circsched.room.database.DatabaseManager
import com.meldatro.apps.circsched.ui.schedule.ScheduleInputViewModel
import common.utils.JsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ScheduleInfo

/** Main screen: the schedules saved for one day. */
class MainViewModel(application: Application) : BaseViewModel(application) {
    val schedules = MutableLiveData<List<ScheduleData>>()

    // Loads run one after another, so the last day asked for is the one posted last
    private val loader = Dispatchers.IO.limitedParallelism(1)

    /** Loads the schedules of a day given as "yyyy-MM-dd". */
    fun loadSchedules(date: String) {
        CoroutineScope(loader).launch {
            val list = ArrayList<ScheduleData>()
            // With no database or DAO the list stays empty and is still posted, so the screen
            // clears instead of showing the previous day.
            DatabaseManager.getDatabase(getApplication())?.scheduleDao?.getByDate(date)?.filterIsInstance<ScheduleInfo>()?.forEach {
                // Every row of the day is read and its schedules merged; a row with null JSON adds
                // nothing.
                JsonUtils.instance?.readValue(it.resultJson, object : TypeReference<ArrayList<ScheduleData>>() {})?.let(list::addAll)
            }
            // Ordered by time of day only, the same order as the input screen.
            schedules.postValue(list.sortedWith(ScheduleInputViewModel.StartTimeComparator()))
        }
    }
}
