package app.table;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Cache holding its keys and values weakly.
 */
final class WeakValueCache {

    private final WeakHashMap map = new WeakHashMap();

    /**
     * Puts a key/value pair into the cache.
     */
    void put(Object key, Object value) {
        // The value is held only weakly, so it can be collected while its key is still present.
        map.put(key, new WeakReference(value));
    }

    /**
     * Retrieves the value for the given key.
     *
     * @return The value associated with the key, or null if none is held.
     */
    Object get(Object key) {
        WeakReference ref = (WeakReference) map.get(key);
        // Null means no entry, a collected value, or a stored null. These cases cannot be told
        // apart.
        return ref == null ? null : ref.get();
    }

    /**
     * Clears the cache.
     */
    void clear() {
        map.clear();
    }

}
