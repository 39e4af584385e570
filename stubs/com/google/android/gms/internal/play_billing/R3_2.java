// Stand-in for Play Billing's internal result-details log message: response code, debug message, event code, source.
package com.google.android.gms.internal.play_billing;

public final class R3_2 {
    final int responseCode;
    final String debugMessage;
    final int eventCode;
    final String source;

    R3_2(N3_2 b) {
        responseCode = b.responseCode;
        debugMessage = b.debugMessage;
        eventCode = b.eventCode;
        source = b.source;
    }

    public static N3_2 G() {
        return new N3_2();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getSource() {
        return source;
    }
}
