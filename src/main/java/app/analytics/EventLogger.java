/*
 * Passes event logging, listener registration and user-property writes straight to one measurement
 * object that is given at construction and never replaced, adding no logic of its own.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.w1_2;

import measurement.EventListenerBase;

/** Wraps an analytics provider. */
public class EventLogger
{

    public interface EventListener extends EventListenerBase {}

    public final w1_2 measurement;


    public EventLogger(w1_2 measurement)
    {
        this.measurement = measurement;
    }

    public void logEvent(String name, String param, Bundle bundle)
    {
        this.measurement.G(name, param, bundle);
    }

    public void addListener(EventListener listener)
    {
        this.measurement.b(listener);
    }

    public void setUserProperty(String origin, String name, Object value)
    {
        // The trailing true is always passed, so callers of this method cannot choose that
        // argument.
        this.measurement.f(origin, name, value, true);
    }
}
