/*
 * A Predicate over ProductDetailsParams whose test casts its argument and returns false for every
 * value.
 */
package billing.internal;

import java.util.function.Predicate;

public final class ProductDetailsPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object productDetailsParam) {
        BillingFlowParams.ProductDetailsParams param = (BillingFlowParams.ProductDetailsParams) productDetailsParam;
        return false;
    }
}
