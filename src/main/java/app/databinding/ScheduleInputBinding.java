/*
 * Holds the schedule input screen's views as final public fields, with settable slots for its
 * activity and view model. ScheduleInputBindingImpl resolves the views from its mapped array and
 * passes them in order. Its save click handler reads the activity field, and its binding pass
 * links the scroll arrow to the scroll view.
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
import com.meldatro.apps.circsched.ui.schedule.ScheduleInputActivity;
import com.meldatro.apps.circsched.view.CircleScheduleView;
import com.meldatro.apps.circsched.view.ScrollArrowView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import com.meldatro.apps.circsched.ui.schedule.ScheduleInputViewModel;

public abstract class ScheduleInputBinding extends ViewDataBinding {

    
    /**
     * Set through setVariable id 5 or setViewModel, which store it without requesting a rebind.
     */
    public ScheduleInputViewModel viewModel;
    
    
    /**
     * Read by ScheduleInputBindingImpl.onClick when save is tapped; while it is null, the tap is
     * ignored.
     */
    public ScheduleInputActivity activity;

    /**
     * Stores each view unchanged, so the order must match the slot casts in
     * ScheduleInputBindingImpl. saveButton and deleteButton share a type, so swapping them would
     * compile yet put the save listener on the other button.
     */
    public ScheduleInputBinding(Object component, View root, int count,
            RelativeLayout rootLayout,
            LinearLayout formLayout,
            AppCompatButton saveButton,
            ConstraintLayout dayLayout,
            CircleScheduleView circleScheduleView,
            AppCompatButton deleteButton,
            TextInputEditText titleInput,
            TextInputLayout titleLayout,
            LinearLayout timeLayout,
            ConstraintLayout headerLayout,
            TextView dayText,
            KRecyclerView scheduleList,
            ScrollArrowView scrollArrow,
            NestedScrollView scrollView,
            CustomToolbar toolbar,
            TextView titleText) {
        super(component, root, count);
        
        this.rootLayout = rootLayout;
        this.formLayout = formLayout;
        this.saveButton = saveButton;
        this.dayLayout = dayLayout;
        this.circleScheduleView = circleScheduleView;
        this.deleteButton = deleteButton;
        this.titleInput = titleInput;
        this.titleLayout = titleLayout;
        this.timeLayout = timeLayout;
        this.headerLayout = headerLayout;
        this.dayText = dayText;
        this.scheduleList = scheduleList;
        this.scrollArrow = scrollArrow;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public final RelativeLayout rootLayout;
    public final LinearLayout formLayout;
    public final AppCompatButton saveButton;
    public final ConstraintLayout dayLayout;
    public final CircleScheduleView circleScheduleView;
    public final AppCompatButton deleteButton;
    public final TextInputEditText titleInput;
    public final TextInputLayout titleLayout;
    public final LinearLayout timeLayout;
    public final ConstraintLayout headerLayout;
    public final TextView dayText;
    public final KRecyclerView scheduleList;
    /**
     * Linked to scrollView by BindingAdapters.bindScrollArrow on each binding pass that finds bit
     * 0x4 set.
     */
    public final ScrollArrowView scrollArrow;
    public final NestedScrollView scrollView;
    public final CustomToolbar toolbar;
    public final TextView titleText;
    
}
