// Stand-in for Play Billing's internal purchase-event log message (no fields are read).
package com.google.android.gms.internal.play_billing;

public final class E4_2 {
}
