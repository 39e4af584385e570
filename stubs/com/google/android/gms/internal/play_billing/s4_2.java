// Stand-in for the builder of Play Billing's internal log-event envelope (u4_2); each setter sets the one payload.
package com.google.android.gms.internal.play_billing;

public final class s4_2 {
    private d4_2 context;
    private Object payload;

    public s4_2 v(d4_2 context) {
        this.context = context;
        return this;
    }

    public s4_2 t(U3_2 event) {
        payload = event;
        return this;
    }

    public s4_2 x(E4_2 event) {
        payload = event;
        return this;
    }

    public s4_2 w(A4_2 event) {
        payload = event;
        return this;
    }

    public s4_2 r(H3_2 event) {
        payload = event;
        return this;
    }

    public s4_2 s(M3_2 event) {
        payload = event;
        return this;
    }

    public Object j() {
        return new u4_2(context, payload);
    }
}
