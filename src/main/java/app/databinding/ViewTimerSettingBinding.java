/*
 * Wraps the time range layout: the constructor takes its views from a seven-slot mapBindings
 * array, and the binding keeps whichever TimeRangeView is set as its variable. executeBindings
 * writes no view, so setting the view model only stores the reference; code that wants the views
 * updated has to use the public view fields itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldatro.apps.circsched.R;
import com.meldatro.apps.circsched.custom.timepicker.CustomTimePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ads.ui.TimeRangeView;

/**
 * Binding for the time range layout. It collects its views and keeps the hosting TimeRangeView.
 */
public class ViewTimerSettingBinding extends ViewDataBinding  {
/**
 * Maps view ids to slots 1 to 6. Slot 0 is the root layout.
 */
public static final SparseIntArray sViewsWithIds;
static {
  final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  viewsWithIds.put(R.id.time_group, 1);
  viewsWithIds.put(R.id.start_button, 2);
  viewsWithIds.put(R.id.end_button, 3);
  viewsWithIds.put(R.id.start_time_text, 4);
  viewsWithIds.put(R.id.end_time_text, 5);
  viewsWithIds.put(R.id.time_picker, 6);
  sViewsWithIds = viewsWithIds;
}

  // views
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RadioGroup timeGroup;
  @NonNull
  public final RadioButton startButton;
  @NonNull
  public final RadioButton endButton;
  @NonNull
  public final CustomTimePicker timePicker;
  @NonNull
  public final TextView startTimeText;
  @NonNull
  public final TextView endTimeText;

  // variables
  @Nullable
  public TimeRangeView viewModel;

  public ViewTimerSettingBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at index 0 and the six ids mapped in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  public ViewTimerSettingBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.timeGroup = (RadioGroup) bindings[1];
    this.startButton = (RadioButton) bindings[2];
    this.endButton = (RadioButton) bindings[3];
    // Slot numbers, not field order, decide which view each field gets; the picker is slot 6
    // though it is assigned before the texts.
    this.timePicker = (CustomTimePicker) bindings[6];
    this.startTimeText = (TextView) bindings[4];
    this.endTimeText = (TextView) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flags to
      // 0.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public boolean onFieldChange(int localFieldId
      , Object object
      , int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId
      , Object variable) {
    boolean variableSet = true;
    // 3 is the one variable id this binding accepts; any other id leaves it unchanged and returns
    // false.
    if (3 == variableId) {
      setViewModel((TimeRangeView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable TimeRangeView ViewModel) {
    // Only stores the reference: no dirty flag is set and no rebind is requested.
    this.viewModel = ViewModel;
  }

  public long mDirtyFlags = -1;
}
