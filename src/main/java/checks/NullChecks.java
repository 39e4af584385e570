package checks;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/** Null and emptiness checks shared by the app. */
public final class NullChecks {
    private NullChecks() {}

    public static boolean isNull(Object value) {
        return value == null;
    }

    /** True for null, or an empty text, collection, map or array; any other object is not empty. */
    public static boolean isNullOrEmpty(Object value) {
        if (value == null) return true;
        if (value instanceof CharSequence) return ((CharSequence) value).length() == 0;
        if (value instanceof Collection) return ((Collection<?>) value).isEmpty();
        if (value instanceof Map) return ((Map<?, ?>) value).isEmpty();
        // Reflection also covers primitive arrays, which an Object[] check would miss.
        if (value.getClass().isArray()) return Array.getLength(value) == 0;
        return false;
    }

    public static boolean isEmpty(Object value) {
        // The same test as isNullOrEmpty, so null counts as empty.
        return isNullOrEmpty(value);
    }
}
