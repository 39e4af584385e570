// Stand-in for Play Billing's internal count log message (how many product details an answer held).
package com.google.android.gms.internal.play_billing;

public final class M3_2 {
    final int count;

    M3_2(int count) {
        this.count = count;
    }

    public static K3_2 E() {
        return new K3_2();
    }

    public int getCount() {
        return count;
    }
}
