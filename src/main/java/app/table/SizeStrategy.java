package app.table;

/**
 * Size part of a configuration.
 */
public interface SizeStrategy {
}
