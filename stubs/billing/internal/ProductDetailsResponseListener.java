// Stand-in for Google Play Billing's ProductDetailsResponseListener.
package billing.internal;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
