package app.table;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Drops a tool that is no longer active as the manager's active handler, then passes the event on.
 */
class HandlerAdapter implements ChangeListener {

    private final InteractionManager manager;

    private final ChangeListener next;

    HandlerAdapter(InteractionManager manager, ChangeListener next) {
        this.manager = manager;
        this.next = next;
    }

    public void stateChanged(ChangeEvent e) {
        if (!((Tool) e.getSource()).isActive()) {
            InteractionManager.setActiveHandler(manager, null);
        }
        if (next != null) {
            next.stateChanged(e);
        }
    }

}
