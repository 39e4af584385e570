// Stand-in for Google Mobile Ads' AdLoader and its Builder: no inventory, so a load fails with no fill unless a test supplied an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayDeque;
import java.util.Deque;

public final class AdLoader {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final Deque<NativeAd> inventory = new ArrayDeque<>();

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    // Test hook: the next load delivers this ad.
    public static void supplyAd(NativeAd ad) {
        inventory.add(ad);
    }

    public static void clearInventory() {
        inventory.clear();
    }

    // Answers on the main looper.
    public void loadAd(AdRequest request) {
        // Takes the oldest supplied ad, if there is one; with none the load fails with
        // ERROR_CODE_NO_FILL, where the real loader requests an ad over the network.
        NativeAd ad = inventory.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL));
            } else {
                nativeAdListener.onNativeAdLoaded(ad);
                adListener.onAdLoaded();
            }
        });
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * Context and ad unit id are ignored in this stub.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
