// Stand-in for the builder of Play Billing's internal event context (d4_2).
package com.google.android.gms.internal.play_billing;

public final class b4_2 {
    private int position;

    public b4_2 r(int position) {
        this.position = position;
        return this;
    }

    public Object j() {
        return new d4_2(position);
    }
}
