/*
 * Checks that resetting a report passes each reporter label to the handler in insertion order,
 * then empties the reporter and turns reporting off.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ResetActionTest {

    @Test
    public void resetHandsOnTheLabelsInOrderAndStopsReporting() {
        Reporter reporter = new Reporter();
        reporter.addLabel("one");
        reporter.addLabel("two");
        List handled = new ArrayList();
        // The list's add method serves as the label handler, so the list records exactly what the
        // reset passes on.
        new ResetAction(handled::add, reporter).resetReport();
        assertEquals(List.of("one", "two"), handled);
        assertEquals(0, reporter.size());
        assertFalse(reporter.isReporting());
    }

}
