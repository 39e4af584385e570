/*
 * Builds logging payloads from billing results, counts and exceptions. The static block reads
 * BillingEventLogger.VERSION, which makes sure that interface's initialize() has run before any
 * method here is used. Each builder catches a failure, logs it under the "BillingLogger" tag and
 * returns null, so callers must expect a null payload. PlayBillingEventLogger silently skips null
 * result and product-details payloads.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.F3_2;
import com.google.android.gms.internal.play_billing.H3_2;
import com.google.android.gms.internal.play_billing.K3_2;
import com.google.android.gms.internal.play_billing.M3_2;
import com.google.android.gms.internal.play_billing.N3_2;
import com.google.android.gms.internal.play_billing.R3_2;
import com.google.android.gms.internal.play_billing.b1_2;
import com.google.android.gms.internal.play_billing.u_2;

public abstract class BillingLogPayloads {
    // Forces BillingEventLogger to be initialized first.
    static {
        int version = BillingEventLogger.VERSION;
    }

    /**
     * Returns null for a null exception. Otherwise it returns the simple class name, a colon and
     * u_2.b of the message, cut to 40 characters, so a 55-character string keeps only its first
     * 40. Any Throwable raised while building the text is logged and yields null.
     */
    public static String describeException(Exception e) {
        if (e == null) {
            return null;
        }
        try {
            int i = b1_2.a;
            String concat = e.getClass().getSimpleName().concat(":" + u_2.b(e.getMessage()));
            return concat.length() > 40 ? concat.substring(0, 40) : concat;
        } catch (Throwable th) {
            b1_2.k("BillingLogger", "Unable to get truncated exception info", th);
            return null;
        }
    }

    /**
     * Copies the response code and debug message from billingResult and eventCode into an R3_2
     * event, then wraps it in an H3_2 with eventSubCode. Only Exception is caught, so an Error
     * still propagates.
     */
    public static H3_2 createEventPayload(int eventCode, int eventSubCode, BillingResult billingResult) {
        try {
            F3_2 payloadBuilder = H3_2.F();
            N3_2 event = R3_2.G();
            event.t(billingResult.getResponseCode());
            event.s(billingResult.getDebugMessage());
            event.v(eventCode);
            payloadBuilder.r(event);
            payloadBuilder.s(eventSubCode);
            return (H3_2) payloadBuilder.j();
        } catch (Exception e) {
            b1_2.k("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }

    /**
     * Does the same as createEventPayload, but also records source when it is non-null. It catches
     * every Throwable, not just Exception, and returns null on failure.
     */
    public static H3_2 createEventPayloadWithString(int eventCode, int eventSubCode, BillingResult billingResult, String source) {
        try {
            N3_2 event = R3_2.G();
            event.t(billingResult.getResponseCode());
            event.s(billingResult.getDebugMessage());
            event.v(eventCode);
            if (source != null) {
                event.r(source);
            }
            F3_2 payloadBuilder = H3_2.F();
            payloadBuilder.r(event);
            payloadBuilder.s(eventSubCode);
            return (H3_2) payloadBuilder.j();
        } catch (Throwable th) {
            b1_2.k("BillingLogger", "Unable to create logging payload", th);
            return null;
        }
    }

    /**
     * Wraps count in an M3_2 through its builder. Returns null if building throws an Exception.
     */
    public static M3_2 createCountPayload(int count) {
        try {
            K3_2 countBuilder = M3_2.E();
            countBuilder.s(count);
            return (M3_2) countBuilder.j();
        } catch (Exception e) {
            b1_2.k("BillingLogger", "Unable to create logging payload", e);
            return null;
        }
    }
}
