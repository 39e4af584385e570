// Stand-in for Play Billing's private-constructor marker; never instantiated.
package com.android.billingclient.api;

public final class AccessMarker {
    private AccessMarker() {
    }
}
