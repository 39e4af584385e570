/*
 * Builds the billing client when a lifecycle owner is created and, once setup succeeds, queries
 * the details of the two product ids and the in-app purchases the user already owns. Product
 * details are cached in productDetailsMap and, when asked, serialized into preferences.
 * initiatePurchase later reads that cache to launch a purchase flow on the stored activity.
 * Purchase results, whether from a flow or a query, pass through processPurchaseList to
 * handlePurchases. That method acknowledges "remove_ads" and consumes every other product, and
 * listener callbacks route back in through the static bridge methods. All state lives in static
 * fields shared through INSTANCE, so init and setActivity must be called before the lifecycle
 * callbacks and purchase calls that read them.
 */
package billing;

import billing.internal.BillingClient;
import billing.internal.BillingFlowParams;
import billing.internal.ConsumeParams;
import billing.internal.ConsumeRequest;
import billing.internal.ProductDetails;
import billing.internal.ProductDetailsResponseListener;
import billing.internal.PurchasesUpdatedListener;
import billing.internal.QueryProductDetailsParams;
import billing.internal.QueryPurchasesParams;
import billing.internal.ServiceConnectionListener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.meldatro.apps.circsched.R;
import com.meldatro.apps.circsched.application.BaseApplication;
import com.meldatro.apps.circsched.data.ProductDetailsData;
import com.meldatro.apps.circsched.manager.BillingManager;

import common.utils.AppPrefs;
import common.utils.JsonUtils;

import logging.AppLog;
import com.afollestad.materialdialogs.MaterialDialog;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the Play Billing client of the application and handles product queries and purchases.
 */
public final class BillingClientLifecycle implements DefaultLifecycleObserver {

    /**
     * Single shared instance that every listener and static bridge method calls back into.
     */
    public static final BillingClientLifecycle INSTANCE = new BillingClientLifecycle();

    /**
     * Stays null until initBillingClient runs with a non-null application. Most callers check for
     * null and silently do nothing.
     */
    public static BillingClient billingClient;

    /**
     * Set by init. It serves as the context for preferences and toasts, and initBillingClient does
     * nothing while it is null.
     */
    public static BaseApplication applicationContext;

    /**
     * Set through setActivity. It hosts the purchase flow and the "No Order ID" dialogs.
     */
    public static Activity activity;

    /**
     * Queried as one-time products after setup. Its size is the count that handleProductDetails
     * expects back.
     */
    public static final List<String> productIds = CollectionsKt.listOf(new String[]{"in_app_test", "remove_ads"});

    /**
     * Replaced as a whole on each non-empty successful details response. initiatePurchase reads it
     * by product id, so a purchase can only start once details have arrived.
     */
    public static Map<String, ProductDetails> productDetailsMap = new HashMap<>();
    /**
     * Written to preferences under GOOGLE_IN_APP_INFO_VERSION whenever product details are saved.
     */
    public static int infoVersion = 1;
    /**
     * Holds the payload of the most recent initiatePurchase call.
     */
    public static String pendingPayload = "";


    /**
     * Receives the detail query started by queryProductDetailsInstance. On success it caches the
     * details and passes saveInfo true, so they are also written to preferences.
     */
    public static ProductDetailsResponseListener productDetailsResponseListener = new ProductDetailsResponseListener() {
        @Override
        public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
            AppLog.companion.debug("mProductDetailsResponseListener: onProductDetailsResponse");
            int responseCode = BillingResponseCodes.toResponseCode(billingResult.getResponseCode());
            String debugMessage = billingResult.getDebugMessage();
            // Response codes fall into three branches: 0 processes the list, codes in the
            // recoverable set are logged as errors, and every other code is logged as a warning.
            if (BillingResponseCodes.isOk(responseCode)) {
                processProductDetails(INSTANCE, productDetailsList, true);
            } else if (BillingResponseCodes.isRecoverableError(responseCode)) {
                // Handle recoverable errors
                AppLog.companion.error("onProductDetailsResponse - Unexpected error: " + responseCode + " " + debugMessage);
            } else {
                AppLog.companion.warn("onProductDetailsResponse: " + responseCode + " " + debugMessage);
            }
        }
    };

    /**
     * Handles responses exactly like productDetailsResponseListener, including saving to
     * preferences on success.
     */
    public static ProductDetailsResponseListener productDetailsSaveResponseListener = new ProductDetailsResponseListener() {
        @Override
        public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
            AppLog.companion.debug("mProductDetailsSaveResponseListener: onProductDetailsResponse");
            int responseCode = BillingResponseCodes.toResponseCode(billingResult.getResponseCode());
            String debugMessage = billingResult.getDebugMessage();
            if (BillingResponseCodes.isOk(responseCode)) {
                processProductDetails(INSTANCE, productDetailsList, true);
            } else if (BillingResponseCodes.isRecoverableError(responseCode)) {
                // Handle recoverable errors
                AppLog.companion.error("onProductDetailsResponse - Unexpected error: " + responseCode + " " + debugMessage);
            } else {
                AppLog.companion.warn("onProductDetailsResponse: " + responseCode + " " + debugMessage);
            }
        }
    };

    /**
     * Registered on the client in initBillingClient, so it receives the outcome of every purchase
     * flow launched through launchBillingFlow.
     */
    public static PurchasesUpdatedListener purchasesUpdatedListener =  new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
            int responseCode = billingResult.getResponseCode();
            final String debugMessage = billingResult.getDebugMessage();

            AppLog.companion.debug("onPurchasesUpdated: responseCode = " + responseCode + ", debugMessage = " + debugMessage);

            switch (responseCode) {
                case 0: {
                    // 구매 성공 확인
                    if (!NullChecks.isNullOrEmpty(purchases)) {
                        // Mask 2 forces showMessage to false, so purchases arriving here show no
                        // success toast later on.
                        processPurchasesDefault(INSTANCE, purchases, false, 2, null);  // 구매 처리 호출
                    }
                    break;
                }
                case 1: {
                    // 사용자가 구매를 취소한 경우
                    AppLog.companion.info("onPurchasesUpdated: User canceled the purchase");
                    break;
                }
                case -1: {
                    // Google Billing 서비스 연결이 끊어진 경우
                    connectBillingService(INSTANCE);  // 서비스 다시 연결
                    break;
                }
                case 7: {
                    // 사용자가 이미 해당 상품을 구매한 경우
                    AppLog.companion.info("onPurchasesUpdated: The user already owns this item");
                    AppLog.companion.debug(debugMessage);
                    // Mask 1 forces showMessage to false. The re-query sends the owned item
                    // through handlePurchases again, so it gets acknowledged or consumed.
                    queryPurchasesDefault(INSTANCE, false, 1, null); // 이미 구매된 항목을 다시 확인하여 구매 상태를 업데이트
                    break;
                }
                case 5:{
                    // Google Play가 설정을 인식하지 못한 개발자 오류 처리
                    AppLog.companion.warn("onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys."
                    );
                    break;
                }
                default: {
                    // 기타 오류 코드 처리
                    AppLog.companion.debug(debugMessage);
                    break;
                }
            }
        }
    };

    /**
     * Passed to startConnection. Product and purchase queries begin only after this reports code
     * 0.
     */
    public static ServiceConnectionListener billingClientStateListener = new ServiceConnectionListener() {
        @Override
        public void onBillingSetupFinished(BillingResult billingResult) {
            int responseCode = billingResult.getResponseCode();
            final String debugMessage = billingResult.getDebugMessage();

            AppLog.companion.debug("onBillingSetupFinished: " + responseCode + " " + debugMessage);

            switch (responseCode) {
                // Both queries use the "inapp" type, the same type that queryPurchases sends, so
                // only one-time products are covered.
                case 0: {
                    // 서비스 설정이 성공적으로 완료되면 상품 정보를 조회 및 보유 상품 정보를 조회합니다.
                    AppLog.companion.debug("onBillingSetupFinished successfully");

                    // 상품 정보 조회
                    queryProductDetails(INSTANCE, "inapp", productIds);

                    // 보유 상품 정보 조회
                    queryPurchasesDefault(INSTANCE, false, 1, null);  // 구매 확인 및 처리
                    break;
                }
                case 3: {
                    AppLog.companion.debug(debugMessage);
                    break;
                }
                default: {
                    // 기타 응답 코드를 처리
                    AppLog.companion.debug(debugMessage);
                    break;
                }
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            AppLog.companion.debug("onBillingServiceDisconnected");
        }
    };


    /**
     * Must run before onCreate, otherwise initBillingClient receives null and no client is built.
     */
    public void init(BaseApplication application) {
        AppLog.companion.debug("BillingClientLifecycle init");
        applicationContext = application;
    }

    public void startDataSourceConnections() {
        AppLog.companion.debug("startDataSourceConnections");

        initBillingClient(applicationContext);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        AppLog.companion.debug("DefaultLifecycleObserver onCreate");
        startDataSourceConnections();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        AppLog.companion.debug("DefaultLifecycleObserver onDestroy");
        endDataSourceConnections();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        AppLog.companion.debug("DefaultLifecycleObserver onStart (App in foreground)");
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        AppLog.companion.debug("DefaultLifecycleObserver onStop (App in background)");
    }

    /**
     * Ends the connection but keeps the billingClient reference.
     */
    public void endDataSourceConnections() {
        // Disconnect the billing client
        if (billingClient != null) {
            billingClient.endConnection();
        }
        AppLog.companion.debug("endDataSourceConnections");
    }

    /**
     * Returns the response code of the launch, not the purchase result; the purchase outcome
     * arrives later in purchasesUpdatedListener. A client that is not ready only produces a
     * warning, and the launch is still attempted.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        AppLog.companion.debug("launchBillingFlow");
        BillingResult billingResult = null;

        if (billingClient != null) {
            if (!billingClient.isReady()) {
                AppLog.companion.warn("launchBillingFlow: BillingClient is not ready");
            }
        }
        if (billingClient != null) {
            // Throws when setActivity was never called, because the flow needs a host activity.
            Objects.requireNonNull(activity);
            billingResult = billingClient.launchBillingFlow(activity, params);
        }

        // Precondition: billingClient must be set. If it is not, billingResult stays null and
        // requireNonNull throws here.
        int responseCode = Objects.requireNonNull(billingResult).getResponseCode();
        String debugMessage = billingResult.getDebugMessage();

        AppLog.companion.debug("launchBillingFlow: BillingResponse ," + responseCode + ", " + debugMessage);

        return responseCode;
    }

    /**
     * Static entry point that AcknowledgePurchaseListener uses after posting to the main thread.
     */
    public static void acknowledgePurchaseFromCallback(BillingClientLifecycle billingClientLifecycle, Purchase purchase, boolean show) {
        billingClientLifecycle.requestClientPaymentComplete(purchase, show);
    }

    /**
     * Static entry point that ConsumePurchaseListener uses after a successful consume.
     */
    public static void requestServerPurchaseCompleteStatic(BillingClientLifecycle billingClientLifecycle, Purchase purchase){
        billingClientLifecycle.requestServerPaymentComplete(purchase);
    }

    /**
     * Queries the details of the given products of the given product type.
     */
    public void queryProductDetailsInstance(String type, List<String> productIdList) {
        AppLog.companion.debug("queryProductDetails for " + type);
        final QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        List productList = new ArrayList<>();
        String productId;
        Iterator iterator = productIdList.iterator();

        // Builds one product entry per id, all with the same type. An empty id list produces an
        // empty product list.
        while(iterator.hasNext()) {
            productId = (String)iterator.next();
            QueryProductDetailsParams.Product prod = QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build();
            productList.add(prod);
        }

        QueryProductDetailsParams.Builder productListBuilder = paramsBuilder.setProductList(productList);

        // With no client the query is skipped silently, and productDetailsMap keeps its old
        // contents.
        if (billingClient != null) {
            billingClient.queryProductDetailsAsync(productListBuilder.build(), productDetailsResponseListener);
        }
    }


    /**
     * Bit 1 of defaultMask forces showMessage to false. For example, mask 1 gives 1 & 1 = 1, so
     * false is passed; mask 0 leaves the caller's value.
     */
    public static void queryPurchasesDefault(BillingClientLifecycle billingClientLifecycle, boolean showMessage, int defaultMask, Object marker) {
        if ((defaultMask & 1) != 0) {
            showMessage = false;
        }
        billingClientLifecycle.queryPurchases(showMessage);
    }

    /**
     * Query Google Play Billing for existing purchases.
     */
    public void queryPurchases(boolean showMessage) {
        // A missing client skips the query entirely. A client that is not ready only produces a
        // warning, and the query is still sent.
        if (billingClient != null) {
            if (!billingClient.isReady()) {
                AppLog.companion.warn("queryPurchases: BillingClient is not ready");
            }

            AppLog.companion.debug("queryPurchasesAsync called");
            if (billingClient != null) {
                // The showMessage flag travels inside QueryPurchasesListener so the response can
                // decide about toasts.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new QueryPurchasesListener(showMessage));
            }
        }
    }

    public static void processPurchasesList(BillingClientLifecycle billingClientLifecycle, List purchases, boolean showMessage) {
        billingClientLifecycle.processPurchaseList(purchases, showMessage);
    }

    /**
     * A null list stands for "nothing owned". In that case the remove_ads preference is reset to
     * false, unless the DEV_MODE preference is true.
     */
    public void processPurchaseList(List purchases, boolean showMessage) {
        if (purchases != null) {
            AppLog.companion.debug("processPurchases: " + purchases.size() + " purchase(s)");
        } else {
            AppLog.companion.debug("processPurchases: with no purchases");
            if(!AppPrefs.companion.getBoolean(applicationContext, "DEV_MODE", false)){
                AppPrefs.companion.putBoolean(applicationContext, "remove_ads", false);
            }
        }

        // purchasesChanged always returns false, so this early return is never taken and every
        // non-null list reaches handlePurchases.
        final boolean hasChanged = purchasesChanged(purchases);

        if (hasChanged) {
            AppLog.companion.debug("processPurchases: Purchase list has not changed");
            return;
        }

        // A null list stops here after the preference reset above.
        if(purchases!=null) {
            INSTANCE.handlePurchases(purchases, showMessage);
        }

    }

    /**
     * Each purchase in the PURCHASED state is routed by its first product id. "remove_ads" is
     * acknowledged, so it stays owned. Anything else is consumed, which in Play Billing lets the
     * item be bought again.
     */
    public void handlePurchases(List allPurchases, boolean showMessage){

        List purchases = allPurchases;
        AppLog.companion.debug("handlePurchasesAsync : " + allPurchases);

        AppLog.companion.debug("handlePurchasesAsync consumables size : " + allPurchases.size());
        int size = purchases.size();
        for (int i = 0; i < size; i++) {
            AppLog.companion.debug("consumables.indices");
            Purchase it = (Purchase)allPurchases.get(i);
            AppLog.companion.debug("handleConsumablePurchasesAsync foreach it is " + it);

            // Pending or other states are skipped, so nothing is acknowledged, consumed or flagged
            // for them.
            if (it.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                AppLog.companion.debug("handlePurchasesAsync : purchase not completed, state = " + it.getPurchaseState());
                continue;
            }

            // Only the product at index 0 is examined, so for a purchase holding several products
            // the first one alone decides the route.
            if(((String) it.getProducts().get(0)).equals("remove_ads")){
                acknowledgePurchase(it, showMessage);
            } else {
                // 일회성 상품을 소모할 경우

                String purchaseToken = it.getPurchaseToken();
                AppLog.companion.debug("purchaseToken : " + purchaseToken);


                ConsumeRequest consumeParams = ConsumeRequest.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

                if (billingClient != null) {
                    // The listener keeps the purchase so that requestServerPaymentComplete can run
                    // after a successful consume.
                    billingClient.consumeAsync(consumeParams, new ConsumePurchaseListener(it));
                }
            }
        }
    }

    /**
     * Each call builds a fresh client, enabling pending purchases and registering
     * purchasesUpdatedListener, then starts the connection through INSTANCE.
     */
    public void initBillingClient(BaseApplication application) {

        if (application != null) {

            billingClient = BillingClient.newBuilder(application).enablePendingPurchases().setListener(purchasesUpdatedListener).build();

            INSTANCE.connectToPlayBillingService();
        }
    }

    /**
     * Returns true only when a connection start was requested. With a null client or a client that
     * is already ready it returns false. For example, the -1 branch of purchasesUpdatedListener
     * gets true only if the client was not ready.
     */
    public boolean connectToPlayBillingService(){
        boolean isConnected = false;
        AppLog.companion.debug("connectToPlayBillingService");
        if(billingClient != null) {
            if (!billingClient.isReady()) {
                billingClient.startConnection(billingClientStateListener);
                isConnected = true;
            }
        }
        return isConnected;
    }

    /**
     * Acknowledges the purchase.
     *
     * @param purchase the purchase
     */
    public void acknowledgePurchase(Purchase purchase, boolean showMessage) {
        AppLog.companion.debug("acknowledgePurchase");
        String purchaseToken = purchase.getPurchaseToken();

        AppLog.companion.debug("purchaseToken : " + purchaseToken);

        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();

        if (billingClient != null) {
            // On success AcknowledgePurchaseListener posts requestClientPaymentComplete, which
            // records ownership in preferences.
            billingClient.acknowledgePurchase(params, new AcknowledgePurchaseListener(purchase, showMessage));
        }
    }

    public static BaseApplication getApplication() {
        return applicationContext;
    }

    public static List<String> getProductIds() {
        return productIds;
    }

    /**
     * Static bridge that both detail listeners use.
     */
    public static void processProductDetails(BillingClientLifecycle billingClientLifecycle, List list, boolean saveInfo) {
        billingClientLifecycle.handleProductDetails(list, saveInfo);
    }

    /**
     * Stores the received product details and, if requested, saves them to the preferences.
     */
    public void handleProductDetails(List productDetailsList, boolean saveInfo) {
        // With the two ids in productIds this is 2. The warnings below compare the response
        // against it.
        int expectedCount = this.productIds.size();
        // An empty response only warns. Neither the cache nor the preferences change.
        if (productDetailsList.isEmpty()) {
            AppLog.companion.warn("processProductDetails: Expected " + expectedCount + ", Found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
        } else {
            // Two maps are built in the same pass: raw ProductDetails for launching purchase
            // flows, and ProductDetailsData entries for serialization. A repeated product id
            // overwrites the earlier entry in both.
            Map newProductDetailsMap = new HashMap();
            Map<String, ProductDetailsData> newProductDetails = new HashMap<>();
            Iterator iterator = productDetailsList.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                ProductDetails productDetails = (ProductDetails)element;

                newProductDetailsMap.put(productDetails.getProductId(), productDetails);

                ProductDetailsData productDetailsData = new ProductDetailsData();
                productDetailsData.setTitle(productDetails.getTitle());
                productDetailsData.setProductType(productDetails.getProductType());
                productDetailsData.setProductId(productDetails.getProductId());
                productDetailsData.setName(productDetails.getName());
                productDetailsData.setDescription(productDetails.getDescription());

                // Missing offer details or missing price fields are stored as "", so every entry
                // always has all three price keys.
                productDetailsData.getOneTimePurchaseOfferDetails().put("formattedPrice",productDetails.getOneTimePurchaseOfferDetails() != null && productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice() != null ? productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice() : "");
                // priceAmountMicros holds the price times one million, for example 1990000 for a
                // price of 1.99. The map value is the number itself, or "" when there is no offer.
                productDetailsData.getOneTimePurchaseOfferDetails().put("priceAmountMicros",productDetails.getOneTimePurchaseOfferDetails() != null ? productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() : "");
                productDetailsData.getOneTimePurchaseOfferDetails().put("priceCurrencyCode",productDetails.getOneTimePurchaseOfferDetails() != null && productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode() != null ? productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode() : "");

                newProductDetails.put(productDetails.getProductId(), productDetailsData);
            }

            AppLog.companion.debug("## newProductDetails : " + newProductDetails);
            if(saveInfo) {
                try {
                    JsonUtils billingInfoProvider = JsonUtils.Companion.getInstance();
                    // If no JsonUtils instance is available the serialized value is null, and an
                    // empty string is saved below in its place.
                    String billingInfoSerialized = billingInfoProvider!=null?billingInfoProvider.serialize(newProductDetails):null;
                    AppLog.companion.debug("## PLAY_STORE_BILLING_INFO : " + billingInfoSerialized);
                    AppPrefs.companion.putInt(applicationContext, "GOOGLE_IN_APP_INFO_VERSION", infoVersion);
                    AppPrefs.companion.saveString(applicationContext, "PLAY_STORE_BILLING_INFO", !NullChecks.isNullOrEmpty(billingInfoSerialized)? billingInfoSerialized : "");
                    AppPrefs.companion.saveString(applicationContext, "PLAY_STORE_BILLING_INFO_DATE", AppPrefs.companion.formatDateYmd(System.currentTimeMillis()));
                }catch (Exception ex){
                    ex.printStackTrace();
                }

            }
            // The cache is swapped only after the optional save, and in the same call whether or
            // not saving failed.
            productDetailsMap = newProductDetailsMap;
            BillingManager.instance.getPlayStoreBillingInfo(applicationContext);

            int newSkuDetailsListSize = newProductDetails.size();
            // Example: 2 ids requested and 1 returned gives 1 != 2, so the warning branch runs,
            // yet the single returned product is still cached.
            if (newSkuDetailsListSize == expectedCount) {
                AppLog.companion.info("processProductDetails: Found " + newSkuDetailsListSize + " ProductDetails");
            } else {
                AppLog.companion.warn("processProductDetails: Expected " + expectedCount + ", Found " + newSkuDetailsListSize + " ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
            }
        }
    }

    /**
     * Path for acknowledged purchases. With an order id, it sets a preference named after the
     * first product id to true (for "remove_ads" that is the remove_ads key, which
     * processPurchaseList resets when nothing is owned) and then posts the optional toast. Without
     * an order id, it shows a blocking dialog, but only if an activity was set.
     */
    public void requestClientPaymentComplete(Purchase purchase, boolean showMessage) {


        AppLog.companion.debug("requestClientPurchasePaymentCompete");

        if (purchase.getOrderId() != null) {
            purchase.getPurchaseToken();
            AppLog.companion.debug("products : " + purchase.getProducts());
            String productId = (String) purchase.getProducts().get(0);

            AppLog.companion.debug("productId : " + productId);

            AppLog.companion.debug("Purchase : " + purchase);

            AppPrefs.companion.putBoolean(applicationContext,productId,true);
            new Handler(Looper.getMainLooper()).post( () -> showPurchaseMessage(showMessage, purchase));

        } else {
            // 에러 처리 (orderId가 없는 경우)
            Activity activity = this.activity;
            if (activity != null) {
                // The dialog cannot be dismissed by tapping outside it. Its OK button's callback
                // does nothing beyond closing it.
                MaterialDialog messageDialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                messageDialog.message(null, "No Order ID available", null);
                messageDialog.cancelable(false);
                messageDialog.positiveButton(android.R.string.ok, null, it -> Unit.INSTANCE);
                messageDialog.show();
            }
        }

    }

    /**
     * Shows a toast only when showMessage is true and the application is set. Trace: a flow result
     * passes mask 2, so showMessage becomes false, the acknowledgment carries false, and no toast
     * appears here.
     */
    public static final void showPurchaseMessage(boolean showMessage, Purchase it) {
        AppLog.companion.debug("###==###");
        BaseApplication tempContext = getApplication();
        if (tempContext != null) {
            AppLog.companion.debug("##==##");

            if (showMessage) {
                // 성공 메시지 표시
                AppPrefs.companion.showToast(tempContext, tempContext.getString(R.string.purchase_successful));
            }

        }


    }

    /**
     * Returns after storing the payload but before launching anything when the product's details
     * are not cached, which is the case before setup succeeds or for ids outside productIds.
     */
    public void initiatePurchase(String productId,  String payload) {

        AppLog.companion.debug("productId : " + productId);
        AppLog.companion.debug("payload : " + payload);

        AppLog.companion.debug("productId : " + productId);

        pendingPayload = payload;

        ProductDetails productDetails = null;
        if (!NullChecks.isNullOrEmpty(productDetailsMap)){
            productDetails = productDetailsMap.get(productId);
        }

        if (productDetails == null) {
            AppLog.companion.warn("Could not find SkuDetails to make purchase.");
            return;
        }

        // The flow is built for exactly one product, taken from the cached details.
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(CollectionsKt.listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).build()
        ));
        BillingFlowParams params = builder.build();

        if (!NullChecks.isNullOrEmpty(params)){
            // Uses the static activity, so launchBillingFlow throws if setActivity was never
            // called.
            launchBillingFlow(activity, params);
        }
    }

    /**
     * Bit 2 of defaultMask replaces the payload with an empty string. For example, mask 2 gives 2
     * & 2 = 2, so the payload is cleared; mask 1 gives 1 & 2 = 0, so it is kept.
     */
    public static void initiatePurchaseDefault(BillingClientLifecycle billingClientLifecycle, String productId, String payload, int defaultMask, Object marker) {
        if ((defaultMask & 2) != 0) {
            payload = "";
        }
        billingClientLifecycle.initiatePurchase(productId, payload);
    }

    /**
     * Path for consumed purchases. Unlike requestClientPaymentComplete, it only logs when an order
     * id exists and writes no preference and no toast. Without an order id it shows the same
     * dialog.
     */
    public void requestServerPaymentComplete(Purchase purchase) {

        AppLog.companion.debug("requestServerPurchasePaymentCompete");

        if (purchase.getOrderId() != null) {
            purchase.getPurchaseToken();
            AppLog.companion.debug("products : " + purchase.getProducts());
            AppLog.companion.debug("productId : " + (String) purchase.getProducts().get(0));

            AppLog.companion.debug("Purchase : " + purchase);

        } else {
            // 에러 처리 (orderId가 없는 경우)
            Activity activity = this.activity;
            if (activity != null) {
                MaterialDialog messageDialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                messageDialog.message(null, "No Order ID available", null);
                messageDialog.cancelable(false);
                messageDialog.positiveButton(android.R.string.ok, null, it -> Unit.INSTANCE);
                messageDialog.show();
            }
        }

    }

    public static final boolean connectBillingService(BillingClientLifecycle billingClientLifecycle) {
        boolean isConnectionBillingService = billingClientLifecycle.connectToPlayBillingService();
        return isConnectionBillingService;
    }

    public static void queryProductDetails(BillingClientLifecycle billingClientLifecycle, String productType, List productIdList) {
        billingClientLifecycle.queryProductDetailsInstance(productType, productIdList);
    }

    /**
     * Bit 2 of defaultMask forces showMessage to false before the list is processed. For example,
     * mask 2 yields false even when true was passed.
     */
    public static void processPurchasesDefault(BillingClientLifecycle billingClientLifecycle, List purchases, boolean showMessage, int defaultMask, Object marker) {
        if ((defaultMask & 2) != 0) {
            showMessage = false;
        }
        billingClientLifecycle.processPurchaseList(purchases, showMessage);
    }

    /**
     * Writes the static field, so the activity is shared by every caller until replaced.
     */
    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns false for every input, including null.
     */
    public final boolean purchasesChanged(List purchases) {
        return false;
    }

    /**
     * Wrappers for response codes.
     */
    public static abstract class BillingResponseCodes {
        /**
         * Returns the code unchanged.
         */
        public static int toResponseCode(int responseCode) {
            return responseCode;
        }

        public static final boolean isOk(int it) {
            return it == 0;
        }

        public static final boolean isRecoverableError(int it) {
            // A fresh set is built on every call. For example, 1 returns true and 3 returns false.
            return SetsKt.setOf(new Integer[]{4, -2, 8, 1}).contains(it);
        }
    }

}
