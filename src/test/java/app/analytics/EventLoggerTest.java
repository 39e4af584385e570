/*
 * Checks that EventLogger passes logEvent, addListener and setUserProperty to its client unchanged
 * and in call order. The recorded calls show addListener as registerListener and setUserProperty
 * with a trailing true.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.w1_2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {
    @Test
    public void callsAreHandedOnUnchanged() {
        w1_2 client = new w1_2();
        EventLogger logger = new EventLogger(client);
        Bundle params = new Bundle();
        EventLogger.EventListener listener = new EventLogger.EventListener() {};
        logger.logEvent("app", "open", params);
        logger.addListener(listener);
        logger.setUserProperty("app", "plan", 3);
        assertEquals(Arrays.asList(Arrays.asList("logEvent", "app", "open", params), Arrays.asList("registerListener", listener),
                Arrays.asList("setUserProperty", "app", "plan", 3, true)), client.calls);
    }
}
