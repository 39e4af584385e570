/*
 * Binds a frame layout with two required children, a text view and a plain view, and throws
 * NullPointerException naming the first one that is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldatro.apps.circsched.R;

import androidx.viewbinding.ViewBindings;

public final class ContentFrameBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  public ContentFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView textView,
      @NonNull View view) {
    this.rootView = rootView;
    this.textView = textView;
    this.view = view;
  }

  @NonNull
  public static ContentFrameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the ID of the missing
    // view, so one throw below serves both checks. For example, if label_text is found but
    // temp_view is not, id equals temp_view when the block exits.
    missingId: {
      id = R.id.label_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.temp_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ContentFrameBinding((FrameLayout) rootView, textView, view);
    }
    // Reached only through a break, never after the successful return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
