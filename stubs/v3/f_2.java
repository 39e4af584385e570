// Stand-in for Google Mobile Ads' AdLoader and its Builder (R8 names): no inventory, so a load fails with no fill unless a test supplied an ad.
package v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayDeque;
import java.util.Deque;

public final class f_2 {
    public static final int ERROR_CODE_NO_FILL = 3;
    private static final Deque<NativeAd> inventory = new ArrayDeque<>();

    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final d_2 adListener;
    private final M3.a_2 options;

    private f_2(a_2 builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
        options = builder.options;
    }

    // Test hook: the next load delivers this ad.
    public static void supplyAd(NativeAd ad) {
        inventory.add(ad);
    }

    public static void clearInventory() {
        inventory.clear();
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public M3.a_2 getNativeAdOptions() {
        return options;
    }

    // loadAd: answers on the main looper.
    public void a(g_2 request) {
        NativeAd ad = inventory.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                adListener.g(new m_2(ERROR_CODE_NO_FILL));
            } else {
                nativeAdListener.onNativeAdLoaded(ad);
                adListener.k();
            }
        });
    }

    public static final class a_2 {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private d_2 adListener;
        private M3.a_2 options;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        // forNativeAd
        public a_2 b(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        // withAdListener
        public a_2 c(d_2 listener) {
            adListener = listener;
            return this;
        }

        // withNativeAdOptions
        public a_2 d(M3.a_2 options) {
            this.options = options;
            return this;
        }

        // build
        public f_2 a() {
            return new f_2(this);
        }
    }
}
