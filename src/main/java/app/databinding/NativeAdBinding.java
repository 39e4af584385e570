/*
 * Data binding for a native ad layout. The constructor maps fourteen views with IDs, plus slot 0,
 * into one array and passes them to the base class cast to their ad-view types. Its single
 * variable, viewModel, arrives through setVariable under ID 3 and is stored on the base; nothing
 * observes it. The dirty flags only record whether a rebind is pending, and executeBindings clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldatro.apps.circsched.R;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ads.ui.AdLayout;

/**
 * Native ad binding. It collects views only, and executeBindings binds no data to them.
 */
public class NativeAdBinding extends NativeAdBindingBase  {
public static final SparseIntArray sViewsWithIds;
static {
  final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  
  // Slots 1 to 14 follow this table. Slot 0 is not listed, and the constructor casts it to the
  // outer RelativeLayout.
  viewsWithIds.put(R.id.native_ad_view, 1);
  viewsWithIds.put(R.id.star_rating_layout, 2);
  viewsWithIds.put(R.id.store_icon, 3);
  viewsWithIds.put(R.id.native_content, 4);
  viewsWithIds.put(R.id.advertiser_text, 5);
  viewsWithIds.put(R.id.headline_text, 6);
  viewsWithIds.put(R.id.price_text, 7);
  viewsWithIds.put(R.id.media_view, 8);
  viewsWithIds.put(R.id.icon_image, 9);
  viewsWithIds.put(R.id.ad_choices_view, 10);
  viewsWithIds.put(R.id.ad_container, 11);
  viewsWithIds.put(R.id.call_to_action, 12);
  viewsWithIds.put(R.id.body_text, 13);
  viewsWithIds.put(R.id.progress, 14);
  sViewsWithIds = viewsWithIds;
}

  public NativeAdBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count: the fourteen table entries plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  public NativeAdBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The arguments follow the base constructor's parameter order, not slot order. Each cast must
    // match both the view in that slot and the parameter at that position. For example, the second
    // argument is slot 6, headline_text, cast to TextView.
    super(bindingComponent, root, 0
    , (AdChoicesView) bindings[10]
    , (TextView) bindings[6]
    , (TextView) bindings[13]
    , (ImageView) bindings[9]
    , (ProgressBar) bindings[14]
    , (ConstraintLayout) bindings[4]
    , (Button) bindings[12]
    , (LinearLayout) bindings[11]
    , (NativeAdView) bindings[1]
    , (MediaView) bindings[8]
    , (TextView) bindings[5]
    , (TextView) bindings[7]
    , (RelativeLayout) bindings[2]
    , (ImageView) bindings[3]
    , (RelativeLayout) bindings[0]
    );

    // Only the outer container is taken from slot 0. Its tag is cleared, and setRootTag then ties
    // the root view to this binding.
    this.rootContainer.setTag(null);
    setRootTag(root);

    // Sets flag 2. executeBindings only clears it, since nothing is bound yet.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // no requiere actualizaciones variables
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Always false because the base was given 0 observed fields.
   */
  public boolean onFieldChange(int localFieldId
      , Object object
      , int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId
      , Object variable) {
    boolean variableSet = true;
    // 3 is this layout's variable ID for viewModel. Any other ID returns false, so a caller can
    // tell the variable was not handled.
    if (3 == variableId) {
      setViewModel((AdLayout) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  /**
   * Stores the value without a dirty bit or rebind, because executeBindings does not read it.
   */
  public void setViewModel(@Nullable AdLayout ViewModel) {
    this.viewModel = ViewModel;
  }
  // Flag para detectar de forma precisa si hay datos obsoletos en el componente de la base del vínculo.
  public long mDirtyFlags = -1;
}
