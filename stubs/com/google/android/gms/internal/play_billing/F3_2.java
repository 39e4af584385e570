// Stand-in for the builder of Play Billing's internal billing-result log message (H3_2).
package com.google.android.gms.internal.play_billing;

public final class F3_2 {
    private N3_2 details;
    private int eventSubCode;

    public F3_2 r(N3_2 details) {
        this.details = details;
        return this;
    }

    public F3_2 s(int eventSubCode) {
        this.eventSubCode = eventSubCode;
        return this;
    }

    public Object j() {
        return new H3_2(details == null ? null : new R3_2(details), eventSubCode);
    }
}
