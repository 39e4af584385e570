/*
 * Starts itself on construction and waits up to timeoutMillis on a one-count latch; if nobody
 * counts down doneLatch in time, or the wait is interrupted, it calls handleTimeout on the target
 * and sets timedOut.
 */
package app.ads.tracking;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {
    public boolean timedOut;
    public final CountDownLatch doneLatch;
    public final long timeoutMillis;
    /**
     * Held weakly, so the watchdog does not keep the target alive; once it has been collected a
     * timeout does nothing and timedOut stays false.
     */
    public final WeakReference<BeaconTarget> targetRef;

    public TimeoutWatchdog(BeaconTarget target, long timeoutMillis) {
        this.targetRef = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        this.doneLatch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    public final void onTimeout() {
        BeaconTarget target = this.targetRef.get();
        if (target != null) {
            target.handleTimeout();
            this.timedOut = true;
        }
    }

    @Override
    public final void run() {
        try {
            if (!this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                onTimeout();
            }
        } catch (InterruptedException e) {
            onTimeout();
        }
    }
}
