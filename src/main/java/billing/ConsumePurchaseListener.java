/*
 * Handles the result of consuming a one-time purchase. When the response code is 0 it posts the
 * server-side completion step for the stored purchase to the main thread. Any other code only logs
 * the failure, so that purchase gets no completion step.
 */
package billing;

import billing.internal.ConsumeResponseListener;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import logging.AppLog;

public final class ConsumePurchaseListener implements ConsumeResponseListener {
    public final Purchase purchase;

    public ConsumePurchaseListener(Purchase purchase) {
        this.purchase = purchase;
    }


    @Override
    public void onConsumeResponse(BillingResult billingResult, String s) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        AppLog.companion.debug("consumeAsync: " + responseCode + " " + debugMessage);
        if (responseCode == 0) {
            // The completion step runs on the main looper, the same thread used for acknowledgment
            // results.
            new Handler(Looper.getMainLooper()).post( () -> postServerPurchaseComplete(purchase));
        } else {
            AppLog.companion.debug("consumeAsync:consume = failed");
            AppLog.companion.warn(debugMessage);
        }

    }
    public static final void postServerPurchaseComplete(Purchase purchase) {
        BillingClientLifecycle.requestServerPurchaseCompleteStatic(BillingClientLifecycle.INSTANCE, purchase);
    }
}
