package app.table;

import javax.swing.event.ChangeListener;

/**
 * Something that can be enabled and activated, telling listeners of changes.
 */
public interface Toggleable {

    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isActive();

    void activate();

    void deactivate();

    void addChangeListener(ChangeListener l);

    void removeChangeListener(ChangeListener l);

}
