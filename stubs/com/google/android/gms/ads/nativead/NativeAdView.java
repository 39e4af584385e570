// Stand-in for Google Mobile Ads' NativeAdView: a FrameLayout holding the registered asset views and the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView, callToActionView, bodyView, iconView, advertiserView, storeView, imageView;
    private AdChoicesView adChoicesView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) { mediaView = view; }
    public void setHeadlineView(View view) { headlineView = view; }
    public void setCallToActionView(View view) { callToActionView = view; }
    public void setBodyView(View view) { bodyView = view; }
    public void setIconView(View view) { iconView = view; }
    public void setAdvertiserView(View view) { advertiserView = view; }
    public void setAdChoicesView(AdChoicesView view) { adChoicesView = view; }
    public void setStoreView(View view) { storeView = view; }
    public void setImageView(View view) { imageView = view; }
    /**
     * Only stores the ad in this stub; the real view also ties it to the registered asset views
     * for click and impression tracking.
     */
    public void setNativeAd(NativeAd ad) { nativeAd = ad; }

    public MediaView getMediaView() { return mediaView; }
    public View getHeadlineView() { return headlineView; }
    public View getCallToActionView() { return callToActionView; }
    public View getBodyView() { return bodyView; }
    public View getIconView() { return iconView; }
    public View getAdvertiserView() { return advertiserView; }
    public AdChoicesView getAdChoicesView() { return adChoicesView; }
    public View getStoreView() { return storeView; }
    public View getImageView() { return imageView; }
    public NativeAd getNativeAd() { return nativeAd; }
}
