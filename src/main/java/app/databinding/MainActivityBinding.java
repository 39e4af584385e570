/*
 * Holds the main calendar screen's views as final public fields, plus two mutable slots for the
 * screen's view model and activity. A subclass resolves the views once from the inflated layout
 * and hands them to the constructor in a fixed order. After that, callers reach each view through
 * these fields instead of searching the hierarchy. The component, root view and count go to
 * ViewDataBinding unchanged. Of all these views, the binding step in MainActivityBindingImpl links
 * only the scroll arrow to the scroll view.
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
import com.meldatro.apps.circsched.ui.main.MainActivity;
import com.meldatro.apps.circsched.ui.main.MainViewModel;
import com.meldatro.apps.circsched.view.CircleScheduleView;
import com.meldatro.apps.circsched.view.ScrollArrowView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.kizitonwose.calendar.view.CalendarView;

import androidx.databinding.ViewDataBinding;

/**
 * Cannot be instantiated directly; MainActivityBindingImpl supplies the view lookup and the
 * binding logic.
 */
public abstract class MainActivityBinding extends ViewDataBinding {

    
    /**
     * Set by setVariable with id 5 or by setViewModel in MainActivityBindingImpl; assigning it
     * marks nothing dirty, so the assignment does not refresh any view.
     */
    public MainViewModel viewModel;
    
    
    /**
     * Set by setVariable with id 1; like viewModel, it is a plain field and stays null until a
     * caller assigns it.
     */
    public MainActivity activity;

    /**
     * Stores every argument as given, so the order must match the casts in
     * MainActivityBindingImpl, where each view comes from a fixed slot of the mapped array. Types
     * alone do not catch mistakes: swapping previousMonthButton and todayButton, both
     * AppCompatImageButton, would compile and leave each field pointing at the other view.
     */
    public MainActivityBinding(Object component, View root, int count,
            RelativeLayout rootLayout,
            LinearLayout bottomBar,
            TextView monthTitle,
            CalendarView calendarView,
            AppCompatImageButton previousMonthButton,
            ConstraintLayout emptyStateLayout,
            CircleScheduleView circleScheduleView,
            CoordinatorLayout coordinatorLayout,
            AppCompatImageButton addScheduleButton,
            AppCompatImageButton todayButton,
            AppCompatImageButton settingsButton,
            KRecyclerView scheduleList,
            AppCompatImageButton nextMonthButton,
            ConstraintLayout headerLayout,
            ExtendedFloatingActionButton addFab,
            TextView selectedDateText,
            AppCompatImageButton closeButton,
            ScrollArrowView scrollArrow,
            NestedScrollView scrollView,
            TextView emptyText,
            AppCompatImageButton menuButton,
            CustomToolbar toolbar,
            TextView titleText) {
        super(component, root, count);
        
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.monthTitle = monthTitle;
        this.calendarView = calendarView;
        this.previousMonthButton = previousMonthButton;
        this.emptyStateLayout = emptyStateLayout;
        this.circleScheduleView = circleScheduleView;
        this.coordinatorLayout = coordinatorLayout;
        this.addScheduleButton = addScheduleButton;
        this.todayButton = todayButton;
        this.settingsButton = settingsButton;
        this.scheduleList = scheduleList;
        this.nextMonthButton = nextMonthButton;
        this.headerLayout = headerLayout;
        this.addFab = addFab;
        this.selectedDateText = selectedDateText;
        this.closeButton = closeButton;
        this.scrollArrow = scrollArrow;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout bottomBar;
    public final TextView monthTitle;
    public final CalendarView calendarView;
    public final AppCompatImageButton previousMonthButton;
    public final ConstraintLayout emptyStateLayout;
    public final CircleScheduleView circleScheduleView;
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageButton addScheduleButton;
    public final AppCompatImageButton todayButton;
    public final AppCompatImageButton settingsButton;
    public final KRecyclerView scheduleList;
    public final AppCompatImageButton nextMonthButton;
    public final ConstraintLayout headerLayout;
    public final ExtendedFloatingActionButton addFab;
    public final TextView selectedDateText;
    public final AppCompatImageButton closeButton;
    /**
     * Linked to scrollView by BindingAdapters.bindScrollArrow whenever a binding pass finds bit
     * 0x4 set.
     */
    public final ScrollArrowView scrollArrow;
    public final NestedScrollView scrollView;
    public final TextView emptyText;
    public final AppCompatImageButton menuButton;
    public final CustomToolbar toolbar;
    public final TextView titleText;
    
}
