// Stand-in for Play Billing's internal logging helper: a warning goes to android.util.Log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class b1_2 {
    public static final int a = Runtime.getRuntime().availableProcessors();

    public static void k(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
