// Stand-in for Google Play Billing's BillingClient: no Play Store here; answers unpaid unless a test stocks its Store.
package billing.internal;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.d4_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    static final int OK = 0, USER_CANCELED = 1, SERVICE_DISCONNECTED = -1, ITEM_NOT_OWNED = 8;
    // Event codes of this stand-in's log payloads.
    public static final int EVENT_CONNECTION = 1, EVENT_PRODUCT_DETAILS = 2, EVENT_PURCHASES = 3, EVENT_LAUNCH = 4,
            EVENT_ACKNOWLEDGE = 5, EVENT_CONSUME = 6, EVENT_PURCHASES_UPDATED = 7;

    public final PlayBillingEventLogger eventLogger;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.eventLogger = new PlayBillingEventLogger(context, new d4_2(0));
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Answers OK at once on the main looper, or with the result a test set through
     * Store.setNextResult; the real client binds to the Play Store service and can fail to
     * connect.
     */
    public void startConnection(ServiceConnectionListener listener) {
        BillingResult result = answer(EVENT_CONNECTION, OK);
        mainHandler.post(() -> {
            ready = result.getResponseCode() == OK;
            listener.onBillingSetupFinished(result);
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Looks only in Store.products and matches on both id and type, where the real client asks
     * Google Play.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult result = answer(EVENT_PRODUCT_DETAILS, readyOr(OK));
        List<ProductDetails> found = new ArrayList<>();
        if (result.getResponseCode() == OK) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                for (ProductDetails details : Store.products) {
                    if (details.getProductId().equals(product.getProductId()) && details.getProductType().equals(product.getProductType())) {
                        found.add(details);
                    }
                }
            }
            eventLogger.logProductDetails(BillingLogPayloads.createCountPayload(found.size()));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result, found));
    }

    /**
     * Returns every purchase in Store, whatever product type params names, unlike the real client,
     * which returns only purchases of the requested type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, QueryPurchasesResponseListener listener) {
        BillingResult result = answer(EVENT_PURCHASES, readyOr(OK));
        List<Purchase> found = result.getResponseCode() == OK ? new ArrayList<>(Store.purchases) : new ArrayList<>();
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, found));
    }

    /**
     * The real client opens Google Play's purchase screen; here no screen appears and the listener
     * gets the outcome set by Store.setFlowResult. That outcome is then reset to USER_CANCELED
     * with a null list, and an OK outcome also adds the bought purchases to Store.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = answer(EVENT_LAUNCH, readyOr(OK));
        if (result.getResponseCode() == OK) {
            Store.lastFlowParams = params;
            List<Purchase> bought = Store.flowPurchases;
            BillingResult outcome = answer(EVENT_PURCHASES_UPDATED, Store.flowCode);
            Store.flowCode = USER_CANCELED;
            Store.flowPurchases = null;
            if (outcome.getResponseCode() == OK && bought != null) {
                Store.purchases.addAll(bought);
            }
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(outcome, bought));
        }
        return result;
    }

    public void acknowledgePurchase(ConsumeParams params, BillingResultListener listener) {
        int index = Store.indexOf(params.getPurchaseToken());
        BillingResult result = answer(EVENT_ACKNOWLEDGE, readyOr(index < 0 ? ITEM_NOT_OWNED : OK));
        if (result.getResponseCode() == OK && index >= 0) {
            Purchase purchase = Store.purchases.get(index);
            try {
                JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
                Store.purchases.set(index, new Purchase(json.toString(), purchase.getSignature()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        mainHandler.post(() -> listener.onBillingResult(result));
    }

    public void consumeAsync(ConsumeRequest params, ConsumeResponseListener listener) {
        int index = Store.indexOf(params.getPurchaseToken());
        BillingResult result = answer(EVENT_CONSUME, readyOr(index < 0 ? ITEM_NOT_OWNED : OK));
        if (result.getResponseCode() == OK && index >= 0) {
            Store.purchases.remove(index);
        }
        mainHandler.post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    private int readyOr(int code) {
        return ready ? code : SERVICE_DISCONNECTED;
    }

    // Builds the answer (or takes the one a test arranged) and logs it.
    private BillingResult answer(int eventCode, int code) {
        BillingResult result = Store.nextResult;
        Store.nextResult = null;
        if (result == null) {
            result = BillingResult.newBuilder().setResponseCode(code)
                    .setDebugMessage(code == SERVICE_DISCONNECTED ? "Service connection is disconnected." : "").build();
        }
        eventLogger.logBillingResult(BillingLogPayloads.createEventPayload(eventCode, 0, result));
        // A client told its service is gone is no longer ready, as the real one.
        ready &= result.getResponseCode() != SERVICE_DISCONNECTED;
        return result;
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(context, listener);
        }
    }

    // What the missing Play Store would hold; only a test's own calls put anything here.
    public static final class Store {
        static final List<ProductDetails> products = new ArrayList<>();
        static final List<Purchase> purchases = new ArrayList<>();
        static BillingResult nextResult;
        static int flowCode = USER_CANCELED;
        static List<Purchase> flowPurchases;
        static BillingFlowParams lastFlowParams;

        public static void addProduct(ProductDetails productDetails) {
            products.add(productDetails);
        }

        public static void addPurchase(Purchase purchase) {
            purchases.add(purchase);
        }

        public static List<Purchase> getPurchases() {
            return new ArrayList<>(purchases);
        }

        // The next call of any kind answers with this instead.
        public static void setNextResult(int responseCode, String debugMessage) {
            nextResult = BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build();
        }

        // What the next purchase flow reports to the PurchasesUpdatedListener (by default USER_CANCELED, no purchases).
        public static void setFlowResult(int responseCode, List<Purchase> bought) {
            flowCode = responseCode;
            flowPurchases = bought;
        }

        public static BillingFlowParams getLastFlowParams() {
            return lastFlowParams;
        }

        public static void reset() {
            products.clear();
            purchases.clear();
            nextResult = null;
            flowCode = USER_CANCELED;
            flowPurchases = null;
            lastFlowParams = null;
        }

        static int indexOf(String purchaseToken) {
            for (int i = 0; i < purchases.size(); i++) {
                if (purchases.get(i).getPurchaseToken().equals(purchaseToken)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
