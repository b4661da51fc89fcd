/*
 * Routes pointer input among a list of Tool handlers. begin stores the canvas and environment and
 * returns this manager only when some tool accepts the snap values; otherwise it clears them and
 * returns null. handlePress makes the first tool that handles a press the active one, wires it to
 * the internal listener and forwards later presses to it. If no tool handles the press, it shows
 * the first non-null cursor offered by an accepting tool, or ends the interaction. The stored
 * canvas and environment are shared state that each tool receives through prepare, so begin must
 * run before events are dispatched.
 */
package app.table;

import java.awt.Cursor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * InteractionManager manages a collection of {@link Tool} objects and
 * forwards pointer events to the tool that accepts them.
 * {@link #begin} returns this manager only if one of the tools accepts
 * the given coordinates.
 * InteractionManager does not register itself as a mouse listener;
 * that must be done from the outside.
 */
public class InteractionManager extends ToggleState
    implements HandlerSource {

    /**
     * Registration order decides which tool wins in handlePress and findHandler; the same tool can
     * be added twice because ArrayList.add does not check for duplicates.
     */
    private final Collection handlers = new ArrayList();

    private final Collection handlerView
        = Collections.unmodifiableCollection(handlers);

    /**
     * Given as listener to each tool that handlePress activates.
     */
    private final HandlerAdapter internalListener
            = new HandlerAdapter(this, null);

    private Environment context;

    /**
     * Null whenever no interaction is in progress; deactivate resets its cursor to the default
     * before clearing it.
     */
    private Canvas cursorTarget;

    /**
     * Stays set from the press a tool handled until deactivate, and while set every press goes
     * straight to this tool.
     */
    private Tool activeHandler;

    /**
     * This method adds a Tool to the list of handlers.
     */
    public void addHandler(Tool that) {
        // Null arguments are ignored rather than stored.
        if (that != null) {
            handlers.add(that);
        }
    }

    /**
     * This method removes the argument Tool from the list of handlers.
     */
    public void removeHandler(Tool that) {
        if (that != null) {
            handlers.remove(that);
        }
    }

    /**
     * @return The collection of registered Tools. The returned
     * Collection is unmodifiable, but the underlying collection will
     * change if the set of registered handlers changes.
     */
    public Collection getHandlers() {
        return handlerView;
    }

    public Toggleable begin(Environment context, Canvas target, double snapThreshold,
                            double snapMinimum, Settings settings) {
        // A disabled manager clears both fields so no stale canvas or context survives from an
        // earlier interaction.
        if (!isEnabled()) {
            cursorTarget = null;
            this.context = null;
            return null;
        }

        cursorTarget = target;
        this.context = context;

        // With no accepting tool, the target and context stored just above are rolled back so the
        // manager stays idle.
        if (findHandler(snapThreshold, snapMinimum) == null) {
            cursorTarget = null;
            this.context = null;
            return null;
        }

        return this;
    }

    public boolean dispatchDrag(PointerEvent pe) {
        boolean once = Environment.once;
        double x = pe.getX(), y = pe.getY();
        for (Iterator i = handlers.iterator(); i.hasNext();) {
            Tool tool = (Tool) i.next();
            // Each tool is prepared with the current canvas, manager and context before it is
            // asked accepts or handles.
            tool.prepare(cursorTarget, this, context);
            boolean accepted = tool.accepts(x, y);
            while (accepted && tool.handles(pe)) {
                if (!once) return true;
            }
        }
        return false;
    }

    public void deactivate() {
        boolean once = Environment.once;
        if (activeHandler != null) {
            if (activeHandler.isActive()) {
                activeHandler.deactivate();
            }
            activeHandler = null;
        }

        if (cursorTarget != null) {
            cursorTarget.setCursor(Cursor.getDefaultCursor());
            cursorTarget = null;
        }

        context = null;
        for (Iterator i = handlers.iterator(); i.hasNext(); ) {
            Tool tool = (Tool) i.next();
            // Passing nulls drops each tool's references to the canvas, manager and context.
            tool.prepare(null, null, null);
            if (once) return;
        }
        super.deactivate();
    }

    public void handlePress(PointerEvent pe) {
        boolean once = Environment.once;
        if (activeHandler == null) {
            double x = pe.getX(), y = pe.getY();
            boolean accepted = false;
            Cursor foundCursor = null;
            for (Iterator i = handlers.iterator(); i.hasNext();) {
                Tool tool = (Tool) i.next();
                tool.prepare(cursorTarget, this, context);
                if (tool.handles(pe)) {
                    activeHandler = tool;
                    activeHandler.setListener(internalListener);
                    activeHandler.activate();
                    activeHandler.press(pe);
                    return;
                } else if (tool.accepts(x, y)) {
                    accepted = true;
                    if (foundCursor == null) {
                        foundCursor = tool.cursorFor(pe);
                        if (once) break;
                    }
                }
                if(once) break;
            }
            // The cursor changes only when some tool accepted the point and a canvas is known;
            // otherwise the interaction ends through deactivate.
            if (accepted && cursorTarget != null) {
                if (foundCursor != null) {
                    cursorTarget.setCursor(foundCursor);
                } else {
                    cursorTarget.setCursor(Cursor.getDefaultCursor());
                }
            } else {
                deactivate();
            }
        } else {
            activeHandler.press(pe);
        }
    }

    private Tool findHandler(double snapThreshold, double snapMinimum) {
        boolean once = Environment.once;
        // An empty handler list yields null at once, which makes begin return null.
        if (handlers.isEmpty()) return null;

        for (Iterator i = handlers.iterator(); i.hasNext();) {
            Tool tool = (Tool) i.next();
            tool.prepare(cursorTarget, this, context);
            while (tool.accepts(snapThreshold, snapMinimum)) {
                if (!once) return tool;
            }
        }
        return null;
    }

    /**
     * Lets other code in the package replace the active tool directly, bypassing activate and
     * press; it returns the tool just assigned.
     */
    static Tool setActiveHandler(InteractionManager im, Tool tool) {
        return (im.activeHandler = tool);
    }

}
