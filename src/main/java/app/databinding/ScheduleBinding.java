/*
 * Maps a schedule row's eight views into fields and accepts a schedule and a ScheduleViewHolder,
 * but binds nothing to them: executeBindings only clears the dirty flags. Slot 0, the root
 * RelativeLayout, is the only tagged view. The other seven are found by id through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.meldatro.apps.circsched.data.ScheduleData;

import app.schedule.ui.ScheduleViewHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScheduleBinding extends AbstractScheduleBinding {

    /**
     * Keys are view ids and values are slots 1 to 7 of the eight-slot array passed to mapBindings.
     * The count 8 must exceed the highest slot, since the constructor reads bindings[7].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296425, 1);
        sViewsWithIds.put(2131296779, 2);
        sViewsWithIds.put(2131296902, 3);
        sViewsWithIds.put(2131296851, 4);
        sViewsWithIds.put(2131296503, 5);
        sViewsWithIds.put(2131296673, 6);
        sViewsWithIds.put(2131296461, 7);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public ScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    public ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 becomes layoutRoot and slot 0 becomes
        // layoutContent. The cast list, not the map, decides each field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
        );
        // layoutContent is the only view here that carried a binding tag, because it fills root
        // slot 0.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4, the single flag; hasPendingBindings stays true until executeBindings
            // clears it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setSchedule((ScheduleData) variable);
        } else if (4 == variableId) {
            setHandler((ScheduleViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Assigns only, with no flag or rebind, which matches an executeBindings that reads neither
     * variable.
     */
    public void setSchedule(ScheduleData Schedule) {
        this.schedule = Schedule;
    }

    public void setHandler(ScheduleViewHolder Handler) {
        this.handler = Handler;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Do not execute anything without variable dependencies
    }
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
