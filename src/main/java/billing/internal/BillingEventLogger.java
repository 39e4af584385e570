/*
 * Declares how billing payloads are recorded: a single billing result or product-details payload,
 * one with an attempt count, and one-time, purchase and subscription events. On interface
 * initialization it also registers three action strings with h0_2.
 */
package billing.internal;

import com.google.android.gms.internal.play_billing.A4_2;
import com.google.android.gms.internal.play_billing.E4_2;
import com.google.android.gms.internal.play_billing.H3_2;
import com.google.android.gms.internal.play_billing.M3_2;
import com.google.android.gms.internal.play_billing.U3_2;
import com.google.android.gms.internal.play_billing.W3_2;
import com.google.android.gms.internal.play_billing.h0_2;

public interface BillingEventLogger {
    /**
     * Always 0. Reading it from another class forces this interface's static field initializers to
     * run.
     */
    public static final int VERSION = getVersion();
    /**
     * Interface fields are initialized in order, so initialize() runs once, right after VERSION is
     * set.
     */
    public static final boolean initialized = initialize();

    void logBillingResult(H3_2 result);

    void logBillingResultWithRetry(H3_2 result, int resultNumTries);

    void logOneTimeEvent(U3_2 event);

    void logProductDetails(M3_2 productDetails);

    void logProductDetailsWithRetry(M3_2 productDetails, int resultNumTries);

    void logPurchaseEvent(E4_2 event);

    void logSubscriptionEvent(A4_2 event);

    static int getVersion() {
        return 0;
    }

    static boolean initialize() {
        // Passes three pairs of action string and W3_2 constant to h0_2.d. Returning true lets the
        // call serve as a field initializer.
        h0_2.d("com.android.vending.billing.PURCHASES_UPDATED", W3_2.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", W3_2.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", W3_2.ALTERNATIVE_BILLING_ACTION);
        return true;
    }
}
