/*
 * Carries the purchase token for a consume request. Instances are made through Builder, whose
 * build() rejects a missing token and copies the token into a new instance through the static
 * setter.
 */
package billing.internal;

public final class ConsumeParams {
    public String purchaseToken;

    public ConsumeParams(AccessMarker marker) {
    }

    public static Builder newBuilder() {
        return new Builder(null);
    }

    public final String getPurchaseToken() {
        return this.purchaseToken;
    }

    /**
     * Static so Builder.build can fill the instance it creates. It writes the public field
     * directly, without any check.
     */
    public static void setPurchaseToken(ConsumeParams params, String purchaseToken) {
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

        public final ConsumeParams build() {
            String str = this.purchaseToken;
            // Only null is rejected. An empty token still builds.
            if (str == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams consumeParams = new ConsumeParams(null);
            ConsumeParams.setPurchaseToken(consumeParams, str);
            return consumeParams;
        }
    }
}
