package app.table;

/**
 * Input part of a configuration.
 */
public interface InputStrategy {
}
