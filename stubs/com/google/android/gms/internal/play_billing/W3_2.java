// Stand-in for Play Billing's internal enum of the billing broadcast actions.
package com.google.android.gms.internal.play_billing;

public enum W3_2 {
    PURCHASES_UPDATED_ACTION,
    LOCAL_PURCHASES_UPDATED_ACTION,
    ALTERNATIVE_BILLING_ACTION
}
