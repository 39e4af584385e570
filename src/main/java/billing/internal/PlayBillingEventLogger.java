/*
 * Wraps each billing payload in a u4_2 log event together with the current eventContext and passes
 * it to a BillingLogSender created from the app context. The two retry methods first rebuild
 * eventContext with a number set through b4_2.r and then log, so that number stays on every later
 * event from this instance. Every method catches any Throwable and logs it under "BillingLogger"
 * instead of throwing.
 */
package billing.internal;

import android.content.Context;

import com.google.android.gms.internal.play_billing.A4_2;
import com.google.android.gms.internal.play_billing.E4_2;
import com.google.android.gms.internal.play_billing.H3_2;
import com.google.android.gms.internal.play_billing.M3_2;
import com.google.android.gms.internal.play_billing.U3_2;
import com.google.android.gms.internal.play_billing.b1_2;
import com.google.android.gms.internal.play_billing.b4_2;
import com.google.android.gms.internal.play_billing.d4_2;
import com.google.android.gms.internal.play_billing.s4_2;
import com.google.android.gms.internal.play_billing.u4_2;

public final class PlayBillingEventLogger implements BillingEventLogger {
    public final BillingLogSender logger;
    /**
     * Replaced rather than modified by the retry methods. Every log call reads it, so a change
     * made by one call carries over to all later calls.
     */
    public d4_2 eventContext;

    public PlayBillingEventLogger(Context appContext, d4_2 events) {
        BillingLogSender logger2 = new BillingLogSender(appContext);
        this.logger = logger2;
        this.eventContext = events;
    }

    /**
     * Unlike the purchase, result and product-details methods, this has no null check. The event
     * goes to logEvent.t as it is, and any failure is caught below.
     */
    @Override
    public final void logOneTimeEvent(U3_2 event) {
        try {
            s4_2 logEvent = u4_2.I();
            logEvent.v(this.eventContext);
            logEvent.t(event);
            this.logger.send((u4_2) logEvent.j());
        } catch (Throwable th) {
            b1_2.k("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * A null event is dropped before any builder work happens.
     */
    @Override
    public final void logPurchaseEvent(E4_2 event) {
        if (event != null) {
            try {
                s4_2 logEvent = u4_2.I();
                logEvent.v(this.eventContext);
                logEvent.x(event);
                this.logger.send((u4_2) logEvent.j());
            } catch (Throwable th) {
                b1_2.k("BillingLogger", "Unable to log.", th);
            }
        }
    }

    /**
     * Also has no null check; the event goes straight into logEvent.w.
     */
    @Override
    public final void logSubscriptionEvent(A4_2 event) {
        try {
            BillingLogSender sender = this.logger;
            s4_2 logEvent = u4_2.I();
            logEvent.v(this.eventContext);
            logEvent.w(event);
            sender.send((u4_2) logEvent.j());
        } catch (Throwable th) {
            b1_2.k("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public final void logBillingResult(H3_2 event) {
        if (event != null) {
            try {
                s4_2 logEvent = u4_2.I();
                logEvent.v(this.eventContext);
                logEvent.r(event);
                this.logger.send((u4_2) logEvent.j());
            } catch (Throwable th) {
                b1_2.k("BillingLogger", "Unable to log.", th);
            }
        }
    }

    /**
     * Copies eventContext into a builder, sets resultPosition through r, stores the rebuilt
     * context and then logs. If rebuilding fails, the context stays unchanged and nothing is
     * logged. After a call with 3, later purchase or subscription events also carry 3.
     */
    @Override
    public final void logBillingResultWithRetry(H3_2 result, int resultPosition) {
        try {
            b4_2 contextBuilder = ((b4_2) this.eventContext.n());
            contextBuilder.r(resultPosition);
            this.eventContext = (d4_2) contextBuilder.j();
            logBillingResult(result);
        } catch (Throwable th) {
            b1_2.k("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Works like the result variant but logs product details. Both variants call the same r
     * setter, so each overwrites the number the other stored.
     */
    @Override
    public final void logProductDetailsWithRetry(M3_2 productDetail, int until) {
        try {
            b4_2 contextBuilder = ((b4_2) this.eventContext.n());
            contextBuilder.r(until);
            this.eventContext = (d4_2) contextBuilder.j();
            logProductDetails(productDetail);
        } catch (Throwable th) {
            b1_2.k("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Puts the details into the s slot of the log event. A null payload is skipped.
     */
    @Override
    public final void logProductDetails(M3_2 event) {
        if (event != null) {
            try {
                s4_2 logEvent = u4_2.I();
                logEvent.v(this.eventContext);
                logEvent.s(event);
                this.logger.send((u4_2) logEvent.j());
            } catch (Throwable th) {
                b1_2.k("BillingLogger", "Unable to log.", th);
            }
        }
    }
}
