package app.errors;

/**
 * Unchecked exception for internal failures.
 */
public class InternalException extends RuntimeException {
}
