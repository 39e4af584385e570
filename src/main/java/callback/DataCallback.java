package callback;

import java.util.HashMap;

/** Single-method callback carrying an optional map of results (AdLayout reports a loaded ad). */
public interface DataCallback {
    /**
     * map may be null, so implementations check it before reading.
     */
    void onDataReceived(HashMap<Object, Object> map);
}
