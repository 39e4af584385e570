/*
 * Holds the settings screen's views as final public fields, including its switches and its theme
 * radio buttons with their group, plus settable slots for its activity and view model.
 * Construction goes through a subclass, which must pass the views in the declared order. The
 * constructor forwards component, root and count to ViewDataBinding and stores the rest as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;
import com.meldatro.apps.circsched.ui.setting.SettingActivity;
import com.meldatro.apps.circsched.view.ScrollArrowView;

import androidx.databinding.ViewDataBinding;
import viewmodel.SettingViewModel;

/**
 * Abstract, so it is only built through a subclass that supplies the views.
 */
public abstract class SettingBinding extends ViewDataBinding {

    
    /**
     * Public and not final, so any caller can replace it; nothing in this class reacts to the
     * change.
     */
    public SettingViewModel viewModel;
    
    
    /**
     * Like viewModel, a plain field that stays null until assigned.
     */
    public SettingActivity activity;

    /**
     * Several parameters share a type, such as the three SwitchCompat switches and the two radio
     * buttons. The compiler therefore cannot catch a swapped pair, and only the caller's order
     * keeps each field on the right view.
     */
    public SettingBinding(Object component, View root, int count,
            RelativeLayout rootLayout,
            LinearLayout notificationLayout,
            SwitchCompat notificationSwitch,
            LinearLayout vibrationLayout,
            SwitchCompat vibrationSwitch,
            ConstraintLayout headerLayout,
            ScrollArrowView scrollArrow,
            NestedScrollView scrollView,
            LinearLayout themeLayout,
            TextView themeText,
            AppCompatRadioButton lightRadio,
            AppCompatRadioButton darkRadio,
            RadioGroup themeGroup,
            LinearLayout weekLayout,
            SwitchCompat weekSwitch,
            LinearLayout startDayLayout,
            TextView startDayText,
            CustomToolbar toolbar,
            TextView titleText,
            LinearLayout footerLayout,
            TextView footerText) {
        super(component, root, count);
        
        this.rootLayout = rootLayout;
        this.notificationLayout = notificationLayout;
        this.notificationSwitch = notificationSwitch;
        this.vibrationLayout = vibrationLayout;
        this.vibrationSwitch = vibrationSwitch;
        this.headerLayout = headerLayout;
        this.scrollArrow = scrollArrow;
        this.scrollView = scrollView;
        this.themeLayout = themeLayout;
        this.themeText = themeText;
        this.lightRadio = lightRadio;
        this.darkRadio = darkRadio;
        this.themeGroup = themeGroup;
        this.weekLayout = weekLayout;
        this.weekSwitch = weekSwitch;
        this.startDayLayout = startDayLayout;
        this.startDayText = startDayText;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    /**
     * Each field below is final and set once in the constructor.
     */
    public final RelativeLayout rootLayout;
    public final LinearLayout notificationLayout;
    public final SwitchCompat notificationSwitch;
    public final LinearLayout vibrationLayout;
    public final SwitchCompat vibrationSwitch;
    public final ConstraintLayout headerLayout;
    /**
     * The main and schedule input bindings link this kind of scroll arrow and scroll view pair
     * through BindingAdapters.bindScrollArrow; this class only stores them.
     */
    public final ScrollArrowView scrollArrow;
    public final NestedScrollView scrollView;
    public final LinearLayout themeLayout;
    public final TextView themeText;
    public final AppCompatRadioButton lightRadio;
    public final AppCompatRadioButton darkRadio;
    public final RadioGroup themeGroup;
    public final LinearLayout weekLayout;
    public final SwitchCompat weekSwitch;
    public final LinearLayout startDayLayout;
    public final TextView startDayText;
    public final CustomToolbar toolbar;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    
}
