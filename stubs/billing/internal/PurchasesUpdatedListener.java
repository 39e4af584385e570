// Stand-in for Google Play Billing's PurchasesUpdatedListener; the list may be null.
package billing.internal;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
