/*
 * Resolves the five strategies of one configuration once, at construction; each field takes the
 * value keyed by its interface's Class in settings, falling back to shared.
 */
package app.table;

import java.util.Map;

/**
 * The strategies of one configuration: its own settings over the shared ones.
 */
public class ConfigEntry {

    RenderStrategy renderStrategy;

    ShapeStrategy shapeStrategy;

    InputStrategy inputStrategy;

    SizeStrategy sizeStrategy;

    UpdateStrategy updateStrategy;

    public ConfigEntry(Map settings, Map shared, String description) {
        renderStrategy = (RenderStrategy) pick(settings, shared, RenderStrategy.class);
        shapeStrategy = (ShapeStrategy) pick(settings, shared, ShapeStrategy.class);
        inputStrategy = (InputStrategy) pick(settings, shared, InputStrategy.class);
        sizeStrategy = (SizeStrategy) pick(settings, shared, SizeStrategy.class);
        updateStrategy = (UpdateStrategy) pick(settings, shared, UpdateStrategy.class);
    }

    /**
     * A null value in settings counts as absent, so the shared one is used. A type in neither map
     * gives null, and a value of the wrong type makes the caller's cast throw.
     */
    private static Object pick(Map settings, Map shared, Class type) {
        Object value = settings.get(type);
        return value != null ? value : shared.get(type);
    }

}
