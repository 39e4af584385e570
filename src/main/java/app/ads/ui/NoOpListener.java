package app.ads.ui;

import callback.DataCallback;

import java.util.HashMap;

/**
 * 리스너를 초기화하기 위한 더미 클래스
 */
public final class NoOpListener implements DataCallback {
    /**
     * Discards every map, including null.
     */
    @Override
    public void onDataReceived(HashMap map) {}
}
