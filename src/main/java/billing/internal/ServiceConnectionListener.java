/*
 * Callback for when billing setup finishes, with its result, and for disconnection.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;

public interface ServiceConnectionListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
