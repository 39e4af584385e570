// Stand-in for Google Mobile Ads' NativeAd: an ad's texts and icon, as a test made it.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

/**
 * This class is concrete here, with a public constructor a test can call; the real NativeAd is
 * abstract and comes only from a load.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;

    public NativeAd(String headline, String body, String callToAction, Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public Image getIcon() {
        return icon;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Uri uri;

        public Image(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
