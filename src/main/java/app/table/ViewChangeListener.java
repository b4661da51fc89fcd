package app.table;

/**
 * Bridges view change events to the controller: refreshes and notifies when
 * the controller asks for it, then records the new view.
 */
class ViewChangeListener implements ViewListener {

    private final ViewController controller;

    ViewChangeListener(ViewController controller) {
        this.controller = controller;
    }

    public void currentViewChanged(View newView) {
        if (ViewController.shouldRefresh(controller)) {
            // Refresh receives the previous view, because the new one is recorded only afterwards.
            controller.refresh(ViewController.getCurrentView(controller));
            controller.notifyViewChanged(newView);
        }
        // The view is recorded even when no refresh was requested.
        ViewController.setCurrentView(controller, newView);
    }

}
