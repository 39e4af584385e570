/*
 * Binds the schedule input screen by mapping the view tree into sixteen slots and casting them
 * into the parent's fields. On the first binding pass it attaches a save click listener and links
 * the scroll arrow to the scroll view. Taps reach onClick, which forwards them to the stored
 * activity's onClickSave. State lives in the mDirtyFlags mask under synchronized(this), and bit
 * 0x4 from invalidateAll() drives all binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldatro.apps.circsched.custom.recyclerview.KRecyclerView;
import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;
import com.meldatro.apps.circsched.view.CircleScheduleView;
import com.meldatro.apps.circsched.view.ScrollArrowView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import adapters.BindingAdapters;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Receives the save listener's clicks through BindingClickListener.ClickHandler.
 */
public class ScheduleInputBindingImpl extends ScheduleInputBinding implements BindingClickListener.ClickHandler {

    
            public ScheduleInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 3 to 15 come from scheduleViewIds; slots 0, 1 and 2, which hold headerLayout,
        // saveButton and scrollArrow, are absent from that table and are resolved by mapBindings
        // from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null,scheduleViewIds));
    }
    public ScheduleInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are tracked, consistent with onFieldChange
        // returning false; the slot numbers decide which view lands in which field.
        super(bindingComponent, root, 0
                        , (RelativeLayout) bindings[15]
                        , (LinearLayout) bindings[6]
                        , (AppCompatButton) bindings[1]
                        , (ConstraintLayout) bindings[10]
                        , (CircleScheduleView) bindings[11]
                        , (AppCompatButton) bindings[13]
                        , (TextInputEditText) bindings[9]
                        , (TextInputLayout) bindings[8]
                        , (LinearLayout) bindings[7]
                        , (ConstraintLayout) bindings[0]
                        , (TextView) bindings[12]
                        , (KRecyclerView) bindings[14]
                        , (ScrollArrowView) bindings[2]
                        , (NestedScrollView) bindings[5]
                        , (CustomToolbar) bindings[3]
                        , (TextView) bindings[4]
                        );
        // Clears the tags of the three views resolved outside scheduleViewIds.
        this.saveButton.setTag(null);
        this.headerLayout.setTag(null);
        this.scrollArrow.setTag(null);
        setRootTag(root);
        // listeners
        saveListener = new BindingClickListener(this, 1);
        // Must run after saveListener is created, because the first executeBindings() pass attaches it.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4, so a pending 0x1 is dropped and the next pass reattaches the
     * listener and the scroll arrow.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The mask starts with every bit set and holds 0x4 after construction, so this returns true
     * until the first pass clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Id 1 goes to setActivity and id 5 to setViewModel; other ids return false, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.meldatro.apps.circsched.ui.schedule.ScheduleInputActivity) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.meldatro.apps.circsched.ui.schedule.ScheduleInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        public void setActivity(com.meldatro.apps.circsched.ui.schedule.ScheduleInputActivity Activity) {
            this.activity = Activity;
            synchronized(this) {
                // Marks bit 0x1, which executeBindings() does not test, so this still leads to a pass but no
                // rebinding work.
                mDirtyFlags |= 0x1L;
            }
            // Property id 1 matches the id setVariable uses for the activity.
            notifyPropertyChanged(1);
            super.requestRebind();
    }
        /**
         * Stores the reference only; no flag or rebind follows.
         */
        public void setViewModel(com.meldatro.apps.circsched.ui.schedule.ScheduleInputViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    

    /**
     * Always false, so field changes never dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked, so any listener built with this handler triggers onClickSave; here
     * the only one is saveListener, built with id 1. The activity is read once into a local so the
     * null check and the call use the same reference.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
                com.meldatro.apps.circsched.ui.schedule.ScheduleInputActivity Activity = this.activity;
                if (Activity != null)
                    Activity.onClickSave(callbackArg);
        }

    /**
     * Takes and clears the mask in one lock. Example: after construction the copy is 0x4, so the
     * listener is set and bindScrollArrow runs; after only setActivity the copy is 0x1, the 0x4
     * test fails and nothing is touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    this.saveButton.setOnClickListener(this.saveListener);
                    BindingAdapters.bindScrollArrow(this.scrollArrow, scrollView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Maps layout view ids to slots 3 to 15 for mapBindings, one key per slot.
     */
    public static final android.util.SparseIntArray scheduleViewIds;

    static {
        scheduleViewIds = new android.util.SparseIntArray();
        scheduleViewIds.put(2131296919, 3);
        scheduleViewIds.put(2131296920, 4);
        scheduleViewIds.put(2131296792, 5);
        scheduleViewIds.put(2131296332, 6);
        scheduleViewIds.put(2131296763, 7);
        scheduleViewIds.put(2131296514, 8);
        scheduleViewIds.put(2131296513, 9);
        scheduleViewIds.put(2131296404, 10);
        scheduleViewIds.put(2131296405, 11);
        scheduleViewIds.put(2131296783, 12);
        scheduleViewIds.put(2131296512, 13);
        scheduleViewIds.put(2131296785, 14);
        scheduleViewIds.put(2131296328, 15);
    }
    // listeners
    public final android.view.View.OnClickListener saveListener;
}
