/*
 * Maps an editable schedule item's eleven views into fields and accepts a ScheduleData and a
 * ScheduleInputViewHolder, yet binds neither: executeBindings only resets the dirty flags. Only
 * the root in slot 0 is found by tag; slots 1 to 10 are found by id. No click listener is set
 * here, so the edit and delete buttons receive none from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.meldatro.apps.circsched.data.ScheduleData;

import app.schedule.ui.ScheduleInputViewHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScheduleItemBinding extends AbstractScheduleItemBinding {

    /**
     * The first seven id keys and slots are the same as in ScheduleBinding's map. Three more fill
     * slots 8 to 10, for the item layout and the delete and edit buttons.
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
        sViewsWithIds.put(2131296635, 8);
        sViewsWithIds.put(2131296495, 9);
        sViewsWithIds.put(2131296455, 10);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ten mapped views, since the constructor reads up to
        // bindings[10].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several types repeat, so each cast must match the view actually at that slot; for
        // example, slot 9 must be an AppCompatImageButton, the delete button.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (AppCompatImageButton) bindings[10]
            , (TextView) bindings[7]
            , (AppCompatImageButton) bindings[9]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the lone flag, and it only keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 match ScheduleBinding's, so the same setVariable calls work on either
        // binding with its own handler type. Passing the wrong type throws ClassCastException at
        // the cast.
        if (2 == variableId) {
            setSchedule((ScheduleData) variable);
        }
        else if (4 == variableId) {
            setHandler((ScheduleInputViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSchedule(ScheduleData Schedule) {
        this.schedule = Schedule;
    }

    public void setHandler(ScheduleInputViewHolder Handler) {
        this.handler = Handler;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Do not execute anything without variable dependencies
    }
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
