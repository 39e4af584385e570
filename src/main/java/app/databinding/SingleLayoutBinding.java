/*
 * Wraps a layout whose root is a LinearLayout with no child lookups. bind checks the root for null
 * and then casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class SingleLayoutBinding {
  @NonNull
  public final LinearLayout rootView;

  public SingleLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleLayoutBinding bind(@NonNull View rootView) {
    // Without this check the cast would accept null and store it in a field marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleLayoutBinding((LinearLayout) rootView);
  }
}
