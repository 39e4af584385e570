/*
 * Binds a frame layout that must contain the child included_layout, which gets its own
 * SingleLayoutBinding. bind looks the child up, throws when it is absent, and returns the root and
 * the nested binding together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.meldatro.apps.circsched.R;

import androidx.viewbinding.ViewBindings;

public final class ContainerBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SingleLayoutBinding includedLayout;

  public ContainerBinding(@NonNull FrameLayout rootView,
      @NonNull SingleLayoutBinding includedLayout) {
    this.rootView = rootView;
    this.includedLayout = includedLayout;
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    // The lookup goes through the library helper so that only views under rootView are searched.
    View includedLayout = ViewBindings.findChildViewById(rootView, R.id.included_layout);
    if (includedLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.included_layout)));
    }
    // The nested bind casts the child to LinearLayout, so a child of another type throws
    // ClassCastException here.
    SingleLayoutBinding bindingIncludedLayout = SingleLayoutBinding.bind(includedLayout);

    // The cast assumes the root passed in is a FrameLayout.
    return new ContainerBinding((FrameLayout) rootView, bindingIncludedLayout);
  }
}
