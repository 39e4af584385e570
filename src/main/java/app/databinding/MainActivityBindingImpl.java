/*
 * Builds the main screen's binding by mapping the inflated view tree into a 23-slot array and
 * casting the slots into the parent's view fields. It then runs one binding step that links the
 * scroll arrow to the scroll view. Pending work is a bitmask in mDirtyFlags, read and written
 * under synchronized(this). invalidateAll() sets the mask to 0x4 and asks for a rebind, and
 * executeBindings() takes and clears the mask before acting. The activity and view model setters
 * change no flags, so the scroll-arrow link runs only on passes that follow invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.meldatro.apps.circsched.custom.recyclerview.KRecyclerView;
import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;
import com.meldatro.apps.circsched.view.CircleScheduleView;
import com.meldatro.apps.circsched.view.ScrollArrowView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.kizitonwose.calendar.view.CalendarView;

import adapters.BindingAdapters;
import androidx.databinding.DataBindingComponent;

/**
 * Implements the abstract binding with one slot numbering, shared by the one-argument constructor,
 * the casts and calendarViewIds.
 */
public class MainActivityBindingImpl extends MainActivityBinding  {

    
            public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots 2 to 22 from calendarViewIds; slots 0 and 1 are missing from
        // that table, so mapBindings must resolve them from the layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null,calendarViewIds));
    }
    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot chosen for each argument is what ties a view to its field: bindings[0] becomes
        // headerLayout, bindings[1] becomes scrollArrow and bindings[22] becomes rootLayout. A
        // count of 0 tells the base that no observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                        , (RelativeLayout) bindings[22]
                        , (LinearLayout) bindings[4]
                        , (TextView) bindings[6]
                        , (CalendarView) bindings[8]
                        , (AppCompatImageButton) bindings[11]
                        , (ConstraintLayout) bindings[10]
                        , (CircleScheduleView) bindings[12]
                        , (CoordinatorLayout) bindings[2]
                        , (AppCompatImageButton) bindings[14]
                        , (AppCompatImageButton) bindings[7]
                        , (AppCompatImageButton) bindings[5]
                        , (KRecyclerView) bindings[16]
                        , (AppCompatImageButton) bindings[19]
                        , (ConstraintLayout) bindings[0]
                        , (ExtendedFloatingActionButton) bindings[21]
                        , (TextView) bindings[13]
                        , (AppCompatImageButton) bindings[15]
                        , (ScrollArrowView) bindings[1]
                        , (NestedScrollView) bindings[3]
                        , (TextView) bindings[9]
                        , (AppCompatImageButton) bindings[20]
                        , (CustomToolbar) bindings[17]
                        , (TextView) bindings[18]
                        );
        // Clears the tags of the two views resolved outside calendarViewIds once they have been
        // found.
        this.headerLayout.setTag(null);
        this.scrollArrow.setTag(null);
        // Attaches this binding to root so it can later be retrieved from that view.
        setRootTag(root);
        // Sets the initial-bind flag so the first executeBindings() pass attaches the scroll arrow.
        invalidateAll();
    }

    /**
     * Overwrites the mask instead of OR-ing into it, so any other pending bits are dropped and
     * exactly 0x4 remains for the next pass.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first pass: mDirtyFlags starts with every bit set,
     * and the constructor's invalidateAll() leaves 0x4.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings() uses when it clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Id 1 selects the activity and id 5 the view model; any other id returns false so the caller
     * knows the variable was not taken. A value of the wrong type for a matching id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.meldatro.apps.circsched.ui.main.MainActivity) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.meldatro.apps.circsched.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        /**
         * Unlike the other screens' setters, this one marks nothing dirty, since no expression in
         * executeBindings() reads the activity.
         */
        public void setActivity(com.meldatro.apps.circsched.ui.main.MainActivity Activity) {
        this.activity = Activity;
    }
        /**
         * Only stores the reference; no flag is set and no rebind is requested.
         */
        public void setViewModel(com.meldatro.apps.circsched.ui.main.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    

    /**
     * Always false, so no field change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the mask inside one lock, so a flag set while the binding work runs
     * survives for the next pass. Example: after construction the mask is 0x4 and so is the copy,
     * so bindScrollArrow runs, and the mask stays 0 until invalidateAll() is called again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bit 0x4 is set by invalidateAll for the initial binding
        if ((dirtyFlags & 0x4L) != 0) {
                    BindingAdapters.bindScrollArrow(this.scrollArrow, scrollView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Maps layout view ids to slot numbers for mapBindings; the values run from 2 to 22 with one
     * entry per slot, and no key is repeated.
     */
    public static final android.util.SparseIntArray calendarViewIds;

    static {
        calendarViewIds = new android.util.SparseIntArray();
        calendarViewIds.put(2131296428, 2);
        calendarViewIds.put(2131296792, 3);
        calendarViewIds.put(2131296384, 4);
        calendarViewIds.put(2131296746, 5);
        calendarViewIds.put(2131296385, 6);
        calendarViewIds.put(2131296688, 7);
        calendarViewIds.put(2131296386, 8);
        calendarViewIds.put(2131296809, 9);
        calendarViewIds.put(2131296404, 10);
        calendarViewIds.put(2131296402, 11);
        calendarViewIds.put(2131296405, 12);
        calendarViewIds.put(2131296783, 13);
        calendarViewIds.put(2131296511, 14);
        calendarViewIds.put(2131296784, 15);
        calendarViewIds.put(2131296756, 16);
        calendarViewIds.put(2131296919, 17);
        calendarViewIds.put(2131296920, 18);
        calendarViewIds.put(2131296761, 19);
        calendarViewIds.put(2131296811, 20);
        calendarViewIds.put(2131296778, 21);
        calendarViewIds.put(2131296328, 22);
    }
}
