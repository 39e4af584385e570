/*
 * Adapter for editing schedule entries: row type 0 is built as a ScheduleInputViewHolder tied to
 * the view model, and other types go to ItemAdapter. Swipe and drag callbacks first notify the
 * optional OnSwipeDragListener, then change getItemList() and post the matching notify call, so
 * the list and the view stay in step. items and backupItems are only exposed here, and backupItems
 * can be replaced.
 */
package com.meldatro.apps.circsched.ui.schedule;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseViewHolder;
import app.base.adapter.ItemAdapter;
import app.base.listener.OnSwipeDragListener;
import logging.AppLog;
import app.schedule.ui.ScheduleInputViewHolder;

import com.meldatro.apps.circsched.data.ScheduleData;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScheduleInputRecyclerAdapter extends ItemAdapter {
    public static final Companion Companion = new Companion(null);

    public OnSwipeDragListener listener;

    public ScheduleInputViewModel viewModel;

    public List<ScheduleData> items = new ArrayList();

    public List<ScheduleData> backupItems = new ArrayList();

    public ScheduleInputRecyclerAdapter(ScheduleInputViewModel viewModel, RequestManager glideRequests) {
        setGlideRequests(glideRequests);
        this.viewModel = viewModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomViewHolder(parent, viewType);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is the row type ScheduleInputViewModel.fillSortedSchedules gives every schedule
        // item.
        if (viewType != 0) {
            return super.createCustomViewHolder(parent, viewType);
        }
        return ScheduleInputViewHolder.Companion.create(parent, this.viewModel);
    }

    public final List<ScheduleData> getBackupItems() {
        return this.backupItems;
    }

    public final List<ScheduleData> getItems() {
        return this.items;
    }

    public final void setListener(OnSwipeDragListener listener) {
        this.listener = listener;
    }

    public final void setBackupItems(List<ScheduleData> list) {
        this.backupItems = list;
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        AppLog.Companion.log("onItemSwiped");
        // -1 is RecyclerView.NO_POSITION, returned when the holder no longer has a binding
        // position; such a swipe is ignored.
        int adapterPosition = viewHolder.getBindingAdapterPosition();
        if (adapterPosition != -1) {
            OnSwipeDragListener onSwipeDragListener = this.listener;
            if (onSwipeDragListener != null) {
                // The listener runs before the removal, so the swiped item is still in the list at
                // adapterPosition when it is called.
                onSwipeDragListener.onItemSwiped(viewHolder, direction);
            }
            // The item is removed before notifyItemRemoved, so the adapter's count already matches
            // when RecyclerView updates.
            getItemList().remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
        }
    }

    @Override
    public boolean onItemMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        AppLog.Companion.log("onItemMoved");
        int fromPos = viewHolder.getBindingAdapterPosition();
        int targetPos = target.getBindingAdapterPosition();
        if (!(fromPos == -1 || targetPos == -1)) {
            OnSwipeDragListener onSwipeDragListener = this.listener;
            if (onSwipeDragListener != null) {
                onSwipeDragListener.onItemMoved(recyclerView, viewHolder, target);
            }
            // A forward drag walks the item up one slot at a time: moving 1 to 4 swaps (1,2),
            // (2,3), (3,4), shifting the items in between back by one.
            if (fromPos < targetPos) {
                int i = fromPos;
                while (i < targetPos) {
                    Collections.swap(getItemList(), i, i + 1);
                    i++;
                }
            } else {
                // Moving 4 to 1 swaps (4,3), (3,2), (2,1). When both positions are equal, lastIndex is
                // greater than fromPos and nothing is swapped.
                int lastIndex = targetPos + 1;
                if (lastIndex <= fromPos) {
                    int i = fromPos;
                    while (true) {
                        Collections.swap(getItemList(), i, i - 1);
                        if (i == lastIndex) {
                            break;
                        }
                        i--;
                    }
                }
            }
            // One notifyItemMoved is enough because the chain of adjacent swaps amounts to a
            // single move from fromPos to targetPos.
            notifyItemMoved(fromPos, targetPos);
        }
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        AppLog.Companion.log("onSelectedChanged");
        OnSwipeDragListener onSwipeDragListener = this.listener;
        if (onSwipeDragListener != null) {
            onSwipeDragListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    /**
     * Has no state or methods; the static Companion field is its only instance created in the
     * shown code.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
