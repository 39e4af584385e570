// Stand-in for Play Billing's internal subscription-event log message (no fields are read).
package com.google.android.gms.internal.play_billing;

public final class A4_2 {
}
