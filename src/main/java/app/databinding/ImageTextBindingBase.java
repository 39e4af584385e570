/*
 * Holds the image view, container and text view of the image-and-text layout as final fields,
 * which the subclass constructor sets once from the mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {

  // views
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final TextView textView;
  
  public ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
          , RelativeLayout container
          , TextView textView
        ) {
    // The library base uses localFieldCount as the number of observed fields the subclass may
    // register.
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
      this.container = container;
      this.textView = textView;
  }

}
