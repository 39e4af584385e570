// Stand-in for Play Billing's internal Strings helper (nullToEmpty).
package com.google.android.gms.internal.play_billing;

public final class u_2 {
    public static String b(String s) {
        return s == null ? "" : s;
    }
}
