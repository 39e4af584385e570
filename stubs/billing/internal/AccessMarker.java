// Stand-in for Play Billing's private-constructor marker; never instantiated.
package billing.internal;

public final class AccessMarker {
    private AccessMarker() {
    }
}
