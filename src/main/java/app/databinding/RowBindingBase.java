/*
 * Base for a row layout binding that holds an icon and two relative-layout containers as final
 * fields. A subclass passes in the mapped views, and they are stored after the library constructor
 * runs.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class RowBindingBase extends ViewDataBinding {

  // views
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final RelativeLayout leftContainer;
  @NonNull
  public final RelativeLayout rightContainer;
  
  /**
   * Both containers have the same type, so only argument order decides which one is left and which
   * is right.
   */
  public RowBindingBase(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconView
          , RelativeLayout leftContainer
          , RelativeLayout rightContainer
        ) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
  }

}
