package app.table;

/**
 * Holds the current configuration; ConfigRegistry.apply sets it and calls the hooks.
 */
public abstract class ConfigHost {

    ConfigEntry config;

    protected abstract ConfigEntry defaultConfig();

    protected abstract void onConfigChanged();

    protected abstract void refresh();

}
