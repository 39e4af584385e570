package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;

    public AcknowledgePurchaseParams(AccessMarker marker) {
    }

    public static Builder newBuilder() {
        return new Builder(null);
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    /**
     * Static setter lets Builder fill the field after construction.
     */
    public static void setPurchaseToken(AcknowledgePurchaseParams params, String purchaseToken) {
        params.purchaseToken = purchaseToken;
    }

    public static final class Builder {
        public String purchaseToken;

        public Builder(AccessMarker marker) {
        }

        public final Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * Build fails without a token; an empty string still passes, only null is rejected.
         */
        public final AcknowledgePurchaseParams build() {
            if (this.purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams(null);
            AcknowledgePurchaseParams.setPurchaseToken(params, this.purchaseToken);
            return params;
        }
    }
}
