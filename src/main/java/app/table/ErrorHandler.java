/*
 * Callback taking one message string; Reporter.reset feeds it each label text.
 */
package app.table;

/**
 * Receives messages.
 */
public interface ErrorHandler {

    void handle(String message);

}
