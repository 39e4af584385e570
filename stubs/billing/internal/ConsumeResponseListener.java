// Stand-in for Google Play Billing's ConsumeResponseListener.
package billing.internal;

import com.android.billingclient.api.BillingResult;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
