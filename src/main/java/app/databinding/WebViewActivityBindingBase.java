/*
 * Declares the web view screen's seven views as non-null final fields and two nullable variables,
 * activity and viewModel. The subclass sets the activity through setActivity and reads it in
 * handleClick to forward close-button clicks. The views are set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;
import com.meldatro.apps.circsched.ui.webview.WebViewActivity;

import viewmodel.WebViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewActivityBindingBase extends ViewDataBinding {

  // views
  @NonNull
  public final ImageButton closeButton;
  /**
   * Filled from slot 5. The close button above is slot 1, which the subclass's ID table does not
   * list.
   */
  @NonNull
  public final ProgressBar progressBar;
  /**
   * Filled from slot 0. The subclass clears its tag together with the close button's.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CustomToolbar toolbar;
  @NonNull
  public final TextView titleView;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final WebView webView;
 
  // variables
  @Nullable
  public WebViewActivity activity;
  /**
   * Held for callers only. The subclass's executeBindings never reads it.
   */
  @Nullable
  public WebViewModel viewModel;
  
  /**
   * The subclass passes views in this parameter order, each cast chosen from its slot number, and
   * each field is assigned exactly once.
   */
  public WebViewActivityBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeButton
          , ProgressBar progressBar
          , ConstraintLayout rootLayout
          , CustomToolbar toolbar
          , TextView titleView
          , LinearLayout contentLayout
          , WebView webView
        ) {
    super(bindingComponent, root, localFieldCount);
    this.closeButton = closeButton;
      this.progressBar = progressBar;
      this.rootLayout = rootLayout;
      this.toolbar = toolbar;
      this.titleView = titleView;
      this.contentLayout = contentLayout;
      this.webView = webView;
  }
}
