// Stand-in for Play Billing's internal event context: the retry/result position the events are logged under.
package com.google.android.gms.internal.play_billing;

public final class d4_2 {
    final int position;

    public d4_2(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public Object n() {
        return new b4_2().r(position);
    }
}
