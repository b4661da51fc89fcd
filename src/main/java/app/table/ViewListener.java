package app.table;

/**
 * Hears of a new current view.
 */
public interface ViewListener {

    void currentViewChanged(View newView);

}
