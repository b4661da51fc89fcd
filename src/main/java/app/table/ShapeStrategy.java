package app.table;

/**
 * Shape part of a configuration.
 */
public interface ShapeStrategy {
}
