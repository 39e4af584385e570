// Stand-in for Play Billing's internal billing-result log message: result details and an event sub-code.
package com.google.android.gms.internal.play_billing;

public final class H3_2 {
    final R3_2 details;
    final int eventSubCode;

    H3_2(R3_2 details, int eventSubCode) {
        this.details = details;
        this.eventSubCode = eventSubCode;
    }

    public static F3_2 F() {
        return new F3_2();
    }

    public R3_2 getDetails() {
        return details;
    }

    public int getEventSubCode() {
        return eventSubCode;
    }
}
