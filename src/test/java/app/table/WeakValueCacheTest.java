/*
 * Checks that a weak value cache returns a stored value while it is strongly held, and null once
 * cleared.
 */
package app.table;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WeakValueCacheTest {

    @Test
    public void heldValueComesBackUntilCleared() {
        WeakValueCache cache = new WeakValueCache();
        String key = "key";
        // This local keeps the value strongly reachable, so garbage collection cannot drop it
        // before the lookup.
        Object value = new Object();
        cache.put(key, value);
        assertSame(value, cache.get(key));
        cache.clear();
        assertNull(cache.get(key));
    }

}
