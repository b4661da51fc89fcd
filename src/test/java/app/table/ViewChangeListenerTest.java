/*
 * Checks how a view change listener passes a new current view to its controller. The controller
 * records the view in both cases, but its view listeners hear of it only while refreshing is on.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ViewChangeListenerTest {

    /**
     * JUnit creates a fresh instance for each test method, so a listener added in one test never
     * reaches the other.
     */
    private final ViewController controller = new ViewController();
    private final List heard = new ArrayList();
    private final View view = new View();

    @Test
    public void listenersHearOfTheNewViewWhenRefreshing() {
        controller.addViewListener(heard::add);
        new ViewChangeListener(controller).currentViewChanged(view);
        assertEquals(List.of(view), heard);
        // getCurrentView is static and takes the controller as its argument.
        assertSame(view, ViewController.getCurrentView(controller));
    }

    @Test
    public void viewIsRecordedWithoutRefreshing() {
        controller.addViewListener(heard::add);
        // With refreshing off the listener must stay silent, yet the view must still be stored.
        controller.setRefreshing(false);
        new ViewChangeListener(controller).currentViewChanged(view);
        assertEquals(0, heard.size());
        assertSame(view, ViewController.getCurrentView(controller));
    }

}
