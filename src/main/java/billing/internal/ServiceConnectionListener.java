package billing.internal;

import com.android.billingclient.api.a_2;

/**
 * Callbacks for billing service setup completion and disconnection.
 */
public interface ServiceConnectionListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(a_2 billingResult);
}
