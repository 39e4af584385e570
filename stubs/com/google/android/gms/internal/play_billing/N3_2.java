// Stand-in for the builder of Play Billing's internal result-details log message (R3_2).
package com.google.android.gms.internal.play_billing;

public final class N3_2 {
    int responseCode;
    String debugMessage;
    int eventCode;
    String source;

    public N3_2 t(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public N3_2 s(String debugMessage) {
        this.debugMessage = debugMessage;
        return this;
    }

    public N3_2 v(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public N3_2 r(String source) {
        this.source = source;
        return this;
    }
}
