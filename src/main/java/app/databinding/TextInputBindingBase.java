/*
 * Declares the text input layout's eleven views as non-null final fields, plus a nullable
 * ScheduleItemView variable that the subclass fills through setViewModel. The views are set once
 * in the constructor and never replaced.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ViewDataBinding;
import app.ads.ui.ScheduleItemView;

public abstract class TextInputBindingBase extends ViewDataBinding {

  // views
  @NonNull
  public final TextInputEditText firstInputEdit;
  /**
   * Filled from slot 10, first_input_layout. The first edit field above comes from slot 11.
   */
  @NonNull
  public final TextInputLayout firstInputLayout;
  @NonNull
  public final AppCompatImageView firstIcon;
  @NonNull
  public final AppCompatImageView secondIcon;
  @NonNull
  public final RelativeLayout firstContainer;
  /**
   * Filled from slot 3, the first_title ID.
   */
  @NonNull
  public final TextView titleView;
  /**
   * Filled from slot 6, the second_label ID.
   */
  @NonNull
  public final TextView subtitleView;
  @NonNull
  public final RelativeLayout secondContainer;
  /**
   * Filled from slot 5, the second_text ID.
   */
  @NonNull
  public final AppCompatTextView actionText;
  @NonNull
  public final TextInputEditText secondInputEdit;
  @NonNull
  public final TextInputLayout secondInputLayout;
 
  // variables
  @Nullable
  public ScheduleItemView viewModel;
  
  /**
   * Several parameters share a type: two edit fields, two input layouts, two icons, two containers
   * and two TextViews. Swapping any such pair compiles but wires the wrong views.
   */
  public TextInputBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText firstInputEdit
          , TextInputLayout firstInputLayout
          , AppCompatImageView firstIcon
          , AppCompatImageView secondIcon
          , RelativeLayout firstContainer
          , TextView titleView
          , TextView subtitleView
          , RelativeLayout secondContainer
          , AppCompatTextView actionText
          , TextInputEditText secondInputEdit
          , TextInputLayout secondInputLayout
        ) {
    super(bindingComponent, root, localFieldCount);
    this.firstInputEdit = firstInputEdit;
      this.firstInputLayout = firstInputLayout;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.firstContainer = firstContainer;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.secondContainer = secondContainer;
      this.actionText = actionText;
      this.secondInputEdit = secondInputEdit;
      this.secondInputLayout = secondInputLayout;
  }
}
