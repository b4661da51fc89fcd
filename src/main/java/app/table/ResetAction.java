package app.table;

/**
 * Action that resets the reporter with the inherited handler and turns
 * reporting off.
 */
class ResetAction extends BaseAction {

    private final Reporter reporter;

    private final ErrorHandler errorHandler;

    ResetAction(ErrorHandler errorHandler, Reporter reporter) {
        super(errorHandler, reporter);
        this.errorHandler = errorHandler;
        this.reporter = reporter;
    }

    public void resetReport() {
        // Uses the handler inherited from BaseAction. The reset runs before reporting is switched
        // off.
        reporter.reset(handler);
        reporter.setReporting(false);
    }

}
