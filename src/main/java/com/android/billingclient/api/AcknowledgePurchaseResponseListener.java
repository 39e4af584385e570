package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    /**
     * Receives the result of one billing operation.
     */
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
