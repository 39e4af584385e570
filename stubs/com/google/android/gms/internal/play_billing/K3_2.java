// Stand-in for the builder of Play Billing's internal count log message (M3_2).
package com.google.android.gms.internal.play_billing;

public final class K3_2 {
    private int count;

    public K3_2 s(int count) {
        this.count = count;
        return this;
    }

    public Object j() {
        return new M3_2(count);
    }
}
