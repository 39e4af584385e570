// Stand-in for the measurement SDK's internal client: records each call it is given, in order.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import measurement.EventListenerBase;

public class w1_2 {
    public final List<List<Object>> calls = new ArrayList<>();

    public void G(String origin, String name, Bundle params) {
        calls.add(Arrays.asList("logEvent", origin, name, params));
    }

    public void b(EventListenerBase listener) {
        calls.add(Arrays.asList("registerListener", listener));
    }

    public void f(String origin, String name, Object value, boolean b) {
        calls.add(Arrays.asList("setUserProperty", origin, name, value, b));
    }
}
