package app.table;

import java.awt.Cursor;

import javax.swing.event.ChangeListener;

/**
 * Handles pointer events for an InteractionManager. Concrete tools are the caller's.
 */
public abstract class Tool extends ToggleState {

    protected Canvas canvas;

    protected HandlerSource source;

    protected Environment context;

    private ChangeListener listener;

    /**
     * Keeps the target, the manager and the context for the next events.
     */
    public void prepare(Canvas canvas, HandlerSource source, Environment context) {
        this.canvas = canvas;
        this.source = source;
        this.context = context;
    }

    /**
     * Makes the argument this tool's change listener, in place of the one set before.
     */
    public void setListener(ChangeListener listener) {
        removeChangeListener(this.listener);
        this.listener = listener;
        addChangeListener(listener);
    }

    public abstract boolean accepts(double x, double y);

    public abstract boolean handles(PointerEvent pe);

    public abstract void press(PointerEvent pe);

    /**
     * @return The cursor for the event, or null for the default.
     */
    public abstract Cursor cursorFor(PointerEvent pe);

}
