package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Maps configuration names to settings and applies them to hosts — shared application.
 */
public final class ConfigRegistry {

    private final Map settings;

    Map entries = new HashMap();

    /**
     * This is a live, read-only view of the entry keys, so it follows later register and
     * unregister calls.
     */
    Set names = Collections.unmodifiableSet(entries.keySet());

    ConfigRegistry(Map settings) {
        this.settings = settings;
    }

    /**
     * @return A copy of the settings Map.
     */
    public Map copySettings() {
        // This is a shallow copy. Changing the returned map leaves the registry's settings
        // untouched.
        Map result = new HashMap();
        result.putAll(settings);
        return result;
    }

    /**
     * This method creates a ConfigEntry object from the passed and the shared settings
     * and maps it to the passed description key.
     */
    public void register(String description, Map settings) {
        if (description == null) {
            throw new NullPointerException("description");
        }
        ConfigEntry configEntry = new ConfigEntry(settings, this.settings, description);
        // Registering a description again replaces the earlier entry.
        entries.put(description, configEntry);
    }

    /**
     * This method sets the argument config as the new current config,
     * or the host's default config if the description is null.
     * After that, it calls the host's onConfigChanged and refresh methods.
     * The config has to have been registered before.
     */
    public void apply(ConfigHost host, String description) {
        if (description == null) {
            // A null description selects the host's default without consulting the entries.
            host.config = host.defaultConfig();
        } else {
            ConfigEntry ce = (ConfigEntry) entries.get(description);
            if (ce == null) {
                // An unknown description throws before the host is touched.
                throw new IllegalArgumentException("Unregistered configuration: " + description);
            }
            if (host.config != ce) {
                host.config = ce;
            }
        }
        // Both hooks run even when the config did not change.
        host.onConfigChanged();
        host.refresh();
    }

    public Set getNames() {
        return names;
    }

    /**
     * This method removes the configuration registered by the passed
     * description.
     */
    public void unregister(String description) {
        // An unknown description is a no-op. A host already using the entry keeps its reference.
        entries.remove(description);
    }

    public Object lookup(String description, Class type) {
        ConfigEntry configEntry = (ConfigEntry) entries.get(description);
        if (configEntry == null) return null;
        // Only these exact classes match. Other types, like unknown descriptions, give null.
        if (type == RenderStrategy.class) return configEntry.renderStrategy;
        if (type == ShapeStrategy.class) return configEntry.shapeStrategy;
        if (type == InputStrategy.class) return configEntry.inputStrategy;
        if (type == SizeStrategy.class) return configEntry.sizeStrategy;
        if (type == UpdateStrategy.class) return configEntry.updateStrategy;
        return null;
    }

}
