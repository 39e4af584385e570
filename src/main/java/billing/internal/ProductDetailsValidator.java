/*
 * A Consumer that throws IllegalArgumentException for null. A non-null ProductDetailsParams
 * passes, and any other type fails the cast.
 */
package billing.internal;

import java.util.function.Consumer;

public final class ProductDetailsValidator implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object productDetailsParam) {
        if (((BillingFlowParams.ProductDetailsParams) productDetailsParam) == null) {
            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
    }
}
