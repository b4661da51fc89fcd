package app.table;

/**
 * Update part of a configuration.
 */
public interface UpdateStrategy {
}
