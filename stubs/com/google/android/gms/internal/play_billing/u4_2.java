// Stand-in for Play Billing's internal log-event envelope: the event context and one payload.
package com.google.android.gms.internal.play_billing;

public final class u4_2 {
    final d4_2 context;
    final Object payload;

    u4_2(d4_2 context, Object payload) {
        this.context = context;
        this.payload = payload;
    }

    public static s4_2 I() {
        return new s4_2();
    }

    public d4_2 getContext() {
        return context;
    }

    public Object getPayload() {
        return payload;
    }
}
