// Stand-in for Google Play Billing's PurchasesResponseListener.
package billing.internal;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface QueryPurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List purchases);
}
