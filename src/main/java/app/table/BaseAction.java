package app.table;

/**
 * Action on a reporter with an error handler.
 */
class BaseAction {

    protected final ErrorHandler handler;

    protected final Reporter reporter;

    BaseAction(ErrorHandler handler, Reporter reporter) {
        this.handler = handler;
        this.reporter = reporter;
    }

}
