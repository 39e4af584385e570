/*
 * Callback interface with one method that receives a BillingResult.
 */
package billing.internal;

import com.android.billingclient.api.BillingResult;

public interface BillingResultListener {
    void onBillingResult(BillingResult billingResult);
}
