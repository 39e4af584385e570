/*
 * Declares the native ad layout's views as non-null final fields, plus a nullable viewModel
 * variable. The subclass constructor supplies every view in the parameter order below. The library
 * constructor runs before any field is assigned.
 */
package app.databinding;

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

import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.databinding.ViewDataBinding;
import app.ads.ui.AdLayout;

public abstract class NativeAdBindingBase extends ViewDataBinding {

  // views
  @NonNull
  public final AdChoicesView adChoicesView;
  /**
   * Headline, body, advertiser and price are all TextViews, filled from slots 6, 13, 5 and 7 in
   * that order.
   */
  @NonNull
  public final TextView headlineView;
  @NonNull
  public final TextView bodyView;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ProgressBar progressBar;
  /**
   * Filled from slot 4, the native_content ID, not from the root slot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final Button callToActionView;
  @NonNull
  public final LinearLayout adContainer;
  /**
   * Filled from slot 1, the native_ad_view ID.
   */
  @NonNull
  public final NativeAdView nativeAdView;
  @NonNull
  public final MediaView mediaView;
  @NonNull
  public final TextView advertiserView;
  @NonNull
  public final TextView priceView;
  /**
   * Filled from slot 2, star_rating_layout. The storeIcon field below comes from slot 3.
   */
  @NonNull
  public final RelativeLayout starRatingContainer;
  @NonNull
  public final ImageView storeIcon;
  /**
   * Filled from slot 0, the only slot the subclass's ID table does not list.
   */
  @NonNull
  public final RelativeLayout rootContainer;
 
  // variables
  @Nullable
  public AdLayout viewModel;
  
  /**
   * Fields are assigned in the same order as the parameters. The four TextView parameters share a
   * type, so swapping two of them compiles but wires the wrong views.
   */
  public NativeAdBindingBase(Object bindingComponent, View root, int localFieldCount
        , AdChoicesView adChoicesView
          , TextView headlineView
          , TextView bodyView
          , ImageView iconView
          , ProgressBar progressBar
          , ConstraintLayout rootLayout
          , Button callToActionView
          , LinearLayout adContainer
          , NativeAdView nativeAdView
          , MediaView mediaView
          , TextView advertiserView
          , TextView priceView
          , RelativeLayout starRatingContainer
          , ImageView storeIcon
          , RelativeLayout rootContainer
        ) {
    super(bindingComponent, root, localFieldCount);
    this.adChoicesView = adChoicesView;
      this.headlineView = headlineView;
      this.bodyView = bodyView;
      this.iconView = iconView;
      this.progressBar = progressBar;
      this.rootLayout = rootLayout;
      this.callToActionView = callToActionView;
      this.adContainer = adContainer;
      this.nativeAdView = nativeAdView;
      this.mediaView = mediaView;
      this.advertiserView = advertiserView;
      this.priceView = priceView;
      this.starRatingContainer = starRatingContainer;
      this.storeIcon = storeIcon;
      this.rootContainer = rootContainer;
  }
}
