package billing.internal;

import com.android.billingclient.api.a_2;

public interface BillingResultListener {
    /**
     * Receives the result of one billing operation.
     */
    void onBillingResult(a_2 billingResult);
}
