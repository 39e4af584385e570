/*
 * Checks that a TimeoutWatchdog calls its BeaconTarget once and sets timedOut when doneLatch is
 * not counted down within the timeout, and leaves both untouched when it is.
 */
package app.ads.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class TimeoutWatchdogTest {
    private final AtomicInteger timeouts = new AtomicInteger();
    private final BeaconTarget target = timeouts::incrementAndGet;

    @Test
    public void aLatchNotReleasedInTimeCallsTheTarget() throws InterruptedException {
        TimeoutWatchdog watchdog = new TimeoutWatchdog(target, 50);
        watchdog.join(5000);
        assertEquals(1, timeouts.get());
        assertTrue(watchdog.timedOut);
    }

    @Test
    public void aReleasedLatchLeavesTheTargetAlone() throws InterruptedException {
        TimeoutWatchdog watchdog = new TimeoutWatchdog(target, 5000);
        // Counting down at once, well inside the 5000 timeout, is the released case.
        watchdog.doneLatch.countDown();
        watchdog.join(5000);
        assertEquals(0, timeouts.get());
        assertFalse(watchdog.timedOut);
    }
}
