package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldatro.apps.circsched.custom.timepicker.CustomTimePicker;

import androidx.databinding.ViewDataBinding;
import app.ads.ui.TimeRangeView;

/**
 * Base for the time range layout: start and end buttons in a group, their time texts and a time
 * picker, with a TimeRangeView variable.
 */
public abstract class TimeRangeBinding extends ViewDataBinding {

  // views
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

  public TimeRangeBinding(Object bindingComponent, View root, int localFieldCount
        , RadioGroup timeGroup
          , RadioButton startButton
          , RadioButton endButton
          , CustomTimePicker timePicker
          , TextView startTimeText
          , TextView endTimeText
        ) {
    super(bindingComponent, root, localFieldCount);
    this.timeGroup = timeGroup;
      this.startButton = startButton;
      this.endButton = endButton;
      this.timePicker = timePicker;
      this.startTimeText = startTimeText;
      this.endTimeText = endTimeText;
  }
}
