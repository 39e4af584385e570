/*
 * Handles the callback for a purchase acknowledgment. It logs the result, and only when the
 * response code is 0 it posts, on the main thread, the client-side completion step for the stored
 * purchase. The stored showMessage flag decides whether a toast follows.
 */
package billing;

import billing.internal.BillingResultListener;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import logging.AppLog;

public final class AcknowledgePurchaseListener implements BillingResultListener{
    public final Purchase purchase;
    public final boolean showMessage;

    public AcknowledgePurchaseListener(Purchase purchase, boolean showMessage) {
        this.purchase = purchase;
        this.showMessage = showMessage;
    }

    @Override
    public void onBillingResult(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        AppLog.companion.debug("acknowledgePurchase: " + responseCode + " " + debugMessage);
        if (responseCode == 0) {
            // The callback may run off the main thread, so the completion step, which writes
            // preferences and may show a toast, is posted to the main looper.
            new Handler(Looper.getMainLooper()).post( () -> postAcknowledgeResult(purchase, showMessage));
        }
    }

    public static final void postAcknowledgeResult(Purchase purchase, boolean showMessage) {
        BillingClientLifecycle.acknowledgePurchaseFromCallback(BillingClientLifecycle.INSTANCE, purchase, showMessage);
    }
}
