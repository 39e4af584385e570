// Stand-in for Play Billing's internal one-time-event log message (no fields are read).
package com.google.android.gms.internal.play_billing;

public final class U3_2 {
}
