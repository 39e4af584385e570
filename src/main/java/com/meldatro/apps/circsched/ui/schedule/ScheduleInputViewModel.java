/*
 * Keeps the schedule list in LiveData for the input screen and shapes lists for display.
 * fillSortedSchedules refills a caller's adapter list with the schedules sorted by start time as
 * type-0 rows. buildColoredList returns a new list in start-time order, with colors taken from a
 * shuffled resource array. Both methods accept a null list and then give an empty result.
 */
package com.meldatro.apps.circsched.ui.schedule;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.base.adapter.ItemAdapter;
import logging.AppLog;

import com.meldatro.apps.circsched.R;
import com.meldatro.apps.circsched.data.ScheduleData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ScheduleInputViewModel extends BaseViewModel {
    public final MutableLiveData<List<ScheduleData>> liveSchedules = new MutableLiveData<>();

    public ScheduleInputViewModel(Application application) {
        super(application);
        AppLog.Companion.log("ScheduleViewModel init");
    }

    public final LiveData<List<ScheduleData>> getSchedules() {
        return this.liveSchedules;
    }

    public final void setItems(List<ScheduleData> scheduleList) {
        // setValue must be called on the main thread, and observers of getSchedules then receive
        // this list.
        this.liveSchedules.setValue(scheduleList);
    }

    public final List<ItemAdapter.AdapterItem> fillSortedSchedules(List<ItemAdapter.AdapterItem> returnList, List<? extends ScheduleData> list) {
        // The caller's list is cleared, refilled in place and returned, so the same object serves
        // as the result; a null input leaves it empty.
        returnList.clear();
        // sortedWith returns a new list and leaves the input unchanged; its sort is stable, so
        // entries with equal start times keep their input order.
        List<? extends ScheduleData> sortedSchedules = list != null ? CollectionsKt.sortedWith(list, new StartTimeComparator()) : null;
        int sortedSchedulesCount = sortedSchedules != null ? sortedSchedules.size() : 0;
        for (int i = 0; i < sortedSchedulesCount; i++) {
            // Type 0 makes ScheduleInputRecyclerAdapter build a ScheduleInputViewHolder for the
            // row.
            returnList.add(ItemAdapter.AdapterItem.Companion.create(sortedSchedules.get(i), 0));
        }
        return returnList;
    }

    public final ArrayList<ScheduleData> buildColoredList(Context context, List<? extends ScheduleData> list) {
        ArrayList<ScheduleData> returnSchedules = new ArrayList<>();
        Resources resources;
        String[] colorList = context != null && (resources = context.getResources()) != null ? resources.getStringArray(R.array.data_colorList) : null;
        if (colorList != null) {
            // The array is shuffled in place on every call, so the same schedule can get a
            // different color each time the list is built.
            kotlin.collections.ArraysKt.shuffle(colorList);
        }
        List<? extends ScheduleData> sortedSchedules = list != null ? CollectionsKt.sortedWith(list, new StartTimeOrderComparator()) : null;
        int sortedSchedulesCount = sortedSchedules != null ? sortedSchedules.size() : 0;
        for (int i = 0; i < sortedSchedulesCount; i++) {
            // A null element is replaced with a new ScheduleData, so each position still yields an
            // entry in the result.
            ScheduleData scheduleData = sortedSchedules != null ? sortedSchedules.get(i) : null;
            if (scheduleData == null) {
                scheduleData = new ScheduleData();
            }
            // Colors repeat in a cycle: with 5 colors, the schedule at i = 6 gets the color at
            // index 1. Without a context there is no color list, and the color is left as is.
            if (colorList != null) {
                scheduleData.setColor(colorList[i % colorList.length]);
            }
            returnSchedules.add(scheduleData);
        }
        return returnSchedules;
    }

    /**
     * Compares only the time of day as HH:mm:ss text, so the date part of startTime is ignored.
     * Zero-padded 24-hour text sorts like the times: 09:05:00 comes before 13:00:00 because "09"
     * is less than "13".
     */
    public static final class StartTimeComparator implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            String second = new SimpleDateFormat("HH:mm:ss").format(((ScheduleData) t2).getStartTime());
            return ComparisonsKt.compareValues(new SimpleDateFormat("HH:mm:ss").format(((ScheduleData) t).getStartTime()), second);
        }
    }

    /**
     * Same comparison as StartTimeComparator; buildColoredList sorts with this one.
     */
    public static final class StartTimeOrderComparator implements Comparator {
        @Override
        public final int compare(Object t, Object t2) {
            String second = new SimpleDateFormat("HH:mm:ss").format(((ScheduleData) t2).getStartTime());
            return ComparisonsKt.compareValues(new SimpleDateFormat("HH:mm:ss").format(((ScheduleData) t).getStartTime()), second);
        }
    }
}
