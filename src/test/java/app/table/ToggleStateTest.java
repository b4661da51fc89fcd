/*
 * Checks that a toggle state notifies its change listeners only on a real switch, calling the most
 * recently added listener first.
 */
package app.table;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ToggleStateTest {

    @Test
    public void onlyRealTransitionsFireLastListenerFirst() {
        ToggleState state = new ToggleState() { };
        List calls = new ArrayList();
        state.addChangeListener(e -> calls.add("first"));
        state.addChangeListener(e -> calls.add("second"));
        state.activate();
        // The second activate finds the state already active, so no listener fires and the list
        // stays at two entries.
        state.activate();
        assertEquals(List.of("second", "first"), calls);
        state.deactivate();
        state.deactivate();
        // One real deactivation reaches both listeners, adding two calls for four in all.
        assertEquals(4, calls.size());
    }

}
