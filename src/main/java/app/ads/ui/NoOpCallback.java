package app.ads.ui;

import java.util.HashMap;

import callbacks.DataCallback;

/**
 * Default DataCallback that drops every result.
 */
public final class NoOpCallback implements DataCallback {
    @Override
    public void onResult(HashMap data) {
        // No operation
    }
}
