package app.table;

/**
 * Render part of a configuration.
 */
public interface RenderStrategy {
}
