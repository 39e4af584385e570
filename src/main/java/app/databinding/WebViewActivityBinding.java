package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldatro.apps.circsched.R;
import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;
import com.meldatro.apps.circsched.ui.webview.WebViewActivity;

import viewmodel.WebViewModel;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the web view screen. Its only wiring is the close button's click listener.
 */
public class WebViewActivityBinding extends WebViewActivityBindingBase implements BindingClickListener.Listener {
/**
 * Maps view ids to slots 2 to 6. Slots 0 and 1 (root and close button) are read from the array
 * only.
 */
public static final SparseIntArray sViewsWithIds;
static {
  final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  
  viewsWithIds.put(R.id.content_layout, 2);
  viewsWithIds.put(R.id.toolbar, 3);
  viewsWithIds.put(R.id.toolbar_title, 4);
  viewsWithIds.put(R.id.progress_bar, 5);
  viewsWithIds.put(R.id.web_view, 6);
  sViewsWithIds = viewsWithIds;
}

  // listeners
  public final View.OnClickListener closeListener;


  public WebViewActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 7 must exceed the highest slot used, 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  public WebViewActivityBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The 0 means no observed fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
    , (ImageButton) bindings[1]
    , (ProgressBar) bindings[5]
    , (ConstraintLayout) bindings[0]
    , (CustomToolbar) bindings[3]
    , (TextView) bindings[4]
    , (LinearLayout) bindings[2]
    , (WebView) bindings[6]
    );

    this.closeButton.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // escuchas
    this.closeListener = new BindingClickListener(this, 1);
    // Sets flag 4, so the first pass of executeBindings attaches the close listener.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // Only bit 0x4, set by invalidateAll, attaches the listener. Bit 0x1 from setActivity binds nothing.
    if ((dirtyFlags & 0x4L) != 0) {
      this.closeButton.setOnClickListener(this.closeListener);
    }
  }
  // listeners
  @Override
  public final void handleClick(int sourceId , android.view.View view) {
      // actividad
      WebViewActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickClose(view);
      }
  }
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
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
    if (1 == variableId) {
      setActivity((WebViewActivity) variable);
    }
    else if (5 == variableId) {
      setViewModel((WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  /**
   * Variable id 1. The activity is read at click time, so it may be set after the listener is
   * attached.
   */
  public void setActivity(@Nullable WebViewActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Sets no dirty bit and triggers no rebind, because nothing in executeBindings reads the view model.
   */
  public void setViewModel(@Nullable WebViewModel ViewModel) {
    this.viewModel = ViewModel;
  }
  // Flag para detectar de forma precisa si hay datos obsoletos en el componente de la base del vínculo.
  public long mDirtyFlags = -1;
}
