/*
 * Handles the response to a query for owned in-app purchases. A non-empty list goes to
 * processPurchasesList together with the stored showMessage flag. A null or empty list is
 * processed as null, which resets ownership preferences, and a toast may be posted. A failed query
 * only logs, leaving preferences untouched.
 */
package billing;

import billing.internal.QueryPurchasesResponseListener;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.meldatro.apps.circsched.R;

import common.utils.AppPrefs;

import logging.AppLog;

import checks.NullChecks;

import java.util.List;

public final class QueryPurchasesListener implements QueryPurchasesResponseListener {
    public final boolean showMessage;

    public QueryPurchasesListener(boolean showMessage) {
        this.showMessage = showMessage;
    }


    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        boolean shouldShowMessage = showMessage;

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        AppLog.companion.debug("onQueryPurchasesResponse: " + responseCode + " " + debugMessage);

        if (responseCode == 0) {
            if (NullChecks.isNullOrEmpty(list)) {
                AppLog.companion.debug("queryPurchases: null purchase list");
                // Both an empty list and null become null, and mask 2 forces showMessage to false,
                // so processPurchaseList takes its "no purchases" branch and resets the remove_ads
                // preference unless DEV_MODE is set.
                BillingClientLifecycle.processPurchasesDefault(BillingClientLifecycle.INSTANCE, null, false, 2, null);

                // The toast is posted only when the query asked for messages and the application
                // is set. Otherwise the method returns silently.
                if(shouldShowMessage) {
                    if (BillingClientLifecycle.getApplication() != null) {
                        AppLog.companion.debug("baseApplication != null");
                        new Handler(Looper.getMainLooper()).post( () -> showNoPurchasesMessage());
                        return;
                    }
                    AppLog.companion.debug("baseApplication == null");
                }
                return;
            }

            // Passes the caller's flag on, so acknowledged purchases found by this query may show
            // a success toast.
            BillingClientLifecycle.processPurchasesList(BillingClientLifecycle.INSTANCE, list, shouldShowMessage);

        } else {
            AppLog.companion.debug("onQueryPurchasesResponse=failed");
            AppLog.companion.warn(billingResult.getDebugMessage());
        }
    }

    public static final void showNoPurchasesMessage() {
        // Reads the string from the application when it is set, and passes null as the text
        // otherwise.
        AppPrefs.companion.showToast(BillingClientLifecycle.getApplication(), BillingClientLifecycle.getApplication()!=null? BillingClientLifecycle.getApplication().getString( R.string.product_payment_already) :null);
    }
}
