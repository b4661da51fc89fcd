package app.table;

import java.util.ArrayList;

/**
 * Keeps the current view and tells its listeners of a new one.
 */
class ViewController {

    private final ArrayList listeners = new ArrayList();

    private boolean refreshing = true;

    private View currentView;

    void addViewListener(ViewListener listener) {
        listeners.add(listener);
    }

    void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    /**
     * Repaints the view when it is not null.
     */
    void refresh(View view) {
        if (view != null) {
            view.repaint();
        }
    }

    void notifyViewChanged(View view) {
        for (int i = 0; i < listeners.size(); i++) {
            ((ViewListener) listeners.get(i)).currentViewChanged(view);
        }
    }

    static boolean shouldRefresh(ViewController c) {
        return c.refreshing;
    }

    static View getCurrentView(ViewController c) {
        return c.currentView;
    }

    static void setCurrentView(ViewController c, View view) {
        c.currentView = view;
    }

}
