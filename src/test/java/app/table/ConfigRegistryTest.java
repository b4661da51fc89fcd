/*
 * Checks ConfigRegistry against a shared map holding a render and a size strategy and one
 * registered name, "mine", that overrides only the render strategy. The tests cover lookup, apply
 * with its hooks, rejection of unknown names, unregister and copying of settings.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ConfigRegistryTest {

    /** A caller's host that counts its hooks. */
    static class CountingHost extends ConfigHost {
        /**
         * Built from two empty maps, so every strategy in it is null; apply with a null name must
         * install this very entry.
         */
        final ConfigEntry fallback = new ConfigEntry(new HashMap(), new HashMap(), "default");
        int changes;
        int refreshes;

        protected ConfigEntry defaultConfig() {
            return fallback;
        }

        protected void onConfigChanged() {
            changes++;
        }

        protected void refresh() {
            refreshes++;
        }
    }

    /**
     * Empty anonymous implementations, so assertSame tells the shared and own instances apart by
     * identity.
     */
    private final RenderStrategy sharedRender = new RenderStrategy() { };
    private final RenderStrategy ownRender = new RenderStrategy() { };
    private final SizeStrategy sharedSize = new SizeStrategy() { };
    private final ConfigRegistry registry = newRegistry();

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh registry, and
     * unregister in one test cannot affect another.
     */
    private ConfigRegistry newRegistry() {
        Map shared = new HashMap();
        shared.put(RenderStrategy.class, sharedRender);
        shared.put(SizeStrategy.class, sharedSize);
        ConfigRegistry result = new ConfigRegistry(shared);
        Map own = new HashMap();
        own.put(RenderStrategy.class, ownRender);
        result.register("mine", own);
        return result;
    }

    @Test
    public void ownSettingsWinAndSharedOnesFillTheRest() {
        assertSame(ownRender, registry.lookup("mine", RenderStrategy.class));
        assertSame(sharedSize, registry.lookup("mine", SizeStrategy.class));
        // ShapeStrategy is in neither map, and String is no strategy type at all; lookup gives
        // null for both rather than throwing.
        assertNull(registry.lookup("mine", ShapeStrategy.class));
        assertNull(registry.lookup("mine", String.class));
    }

    @Test
    public void applySetsTheEntryAndRunsBothHooksOnce() {
        CountingHost host = new CountingHost();
        registry.apply(host, "mine");
        assertSame(ownRender, host.config.renderStrategy);
        assertEquals(1, host.changes);
        assertEquals(1, host.refreshes);
        // A null name falls back to the host's defaultConfig entry.
        registry.apply(host, null);
        assertSame(host.fallback, host.config);
    }

    @Test
    public void applyOfAnUnknownNameLeavesTheHostUntouched() {
        CountingHost host = new CountingHost();
        // The name check must come before any change to the host: the assertions after it require
        // config still null and no hook run.
        assertThrows(IllegalArgumentException.class, () -> registry.apply(host, "other"));
        assertNull(host.config);
        assertEquals(0, host.changes + host.refreshes);
    }

    @Test
    public void unregisterRemovesTheName() {
        assertTrue(registry.getNames().contains("mine"));
        registry.unregister("mine");
        assertNull(registry.lookup("mine", RenderStrategy.class));
        assertFalse(registry.getNames().contains("mine"));
    }

    @Test
    public void copySettingsIsACopy() {
        // Clearing the returned map must leave the registry's shared settings intact, which the
        // second call reads.
        registry.copySettings().clear();
        assertSame(sharedSize, registry.copySettings().get(SizeStrategy.class));
    }

}
