/*
 * Implements DataCallback with a handler that ignores each map it receives.
 */
package app.ads.ui;

import java.util.HashMap;

import callback.DataCallback;

public final class NoOpCallback implements DataCallback {
    @Override
    public void onDataReceived(HashMap data) {
        // No operation
    }
}
