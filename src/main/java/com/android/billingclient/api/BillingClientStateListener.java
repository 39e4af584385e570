package com.android.billingclient.api;

/**
 * Callbacks for billing service setup completion and disconnection.
 */
public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
