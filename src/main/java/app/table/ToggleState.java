package app.table;

import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Change-notifying enabled/active flags for toggleables — enabled by default.
 */
public abstract class ToggleState implements Toggleable {

    /**
     * New instances start enabled but inactive.
     */
    private boolean enabled = true;

    private boolean active;

    /**
     * Duplicates are allowed, so a listener added twice is notified twice, and remove drops only
     * one occurrence.
     */
    private ArrayList listeners = new ArrayList();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return Whether the field enabled is true.
     */
    public boolean isEnabledValue() {
        return enabled;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * This method sets active to true if it is false.
     */
    public void activate() {
        // Only a real transition fires an event. Repeated calls are silent.
        if (!active) {
            active = true;
            fireStateChanged();
        }
    }

    /**
     * This method sets active to false if it is true.
     */
    public void deactivate() {
        if (active) {
            active = false;
            fireStateChanged();
        }
    }

    /**
     * This method sends a change event to all
     * its registered listeners, last registered first.
     */
    protected void fireStateChanged() {
        boolean once = Environment.once;
        if (!listeners.isEmpty()) {
            ChangeEvent event = new ChangeEvent(this);
            // The listeners are copied into an array, so a listener that adds or removes listeners
            // does not change the current pass.
            ChangeListener[] listeners
                    = new ChangeListener[this.listeners.size()];
            this.listeners.toArray(listeners);
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i].stateChanged(event);
                // With Environment.once set, only the most recently added listener is notified.
                if (once) break;
            }
        }
    }

    public void addChangeListener(ChangeListener l) {
        listeners.add(l);
    }

    public void removeChangeListener(ChangeListener l) {
        listeners.remove(l);
    }

}
