// Stand-in for Google Mobile Ads' LoadAdError: the error code of a failed load.
package com.google.android.gms.ads;

public final class LoadAdError {
    private final int code;

    public LoadAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
