/*
 * Drives InteractionManager with two TestTool handlers whose answers each test sets, and a real
 * Canvas whose cursor shows the outcome. The tests cover press dispatch and activation, cursor
 * setting, deactivation when nothing accepts, begin giving null, recovery after a tool deactivates
 * itself, and drag dispatch.
 */
package app.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Cursor;

import org.junit.Test;

public class InteractionManagerTest {

    /** A caller's tool whose answers the test sets. */
    static class TestTool extends Tool {
        /**
         * These default to false and null, so a tool neither accepts nor handles until a test says
         * so, and cursorFor gives null.
         */
        boolean accepts;
        boolean handles;
        Cursor cursor;
        int presses;

        public boolean accepts(double x, double y) {
            return accepts;
        }

        public boolean handles(PointerEvent pe) {
            return handles;
        }

        public void press(PointerEvent pe) {
            presses++;
        }

        public Cursor cursorFor(PointerEvent pe) {
            return cursor;
        }
    }

    private final InteractionManager manager = new InteractionManager();
    private final TestTool first = new TestTool();
    private final TestTool second = new TestTool();
    private final Canvas canvas = new Canvas();
    private final PointerEvent event = new PointerEvent(1, 2);

    /**
     * Only first accepts, so tests that set second.handles show that a handling tool need not be
     * the accepting one.
     */
    private void begin() {
        manager.addHandler(first);
        manager.addHandler(second);
        first.accepts = true;
        assertSame(manager, manager.begin(new Environment(), canvas, 0, 0, new Settings()));
    }

    @Test
    public void pressThatAToolHandlesActivatesIt() {
        begin();
        second.handles = true;
        manager.handlePress(event);
        assertTrue(second.isActive());
        assertEquals(1, second.presses);
        // handlePress must have prepared the tool with the canvas that begin received.
        assertSame(canvas, second.canvas);
        manager.handlePress(event);
        assertEquals(2, second.presses);
        assertEquals(0, first.presses);
    }

    @Test
    public void pressThatAToolOnlyAcceptsSetsItsCursor() {
        begin();
        // first accepts but does not handle, so the press only shows its cursor and leaves it
        // inactive.
        first.cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        manager.handlePress(event);
        assertSame(first.cursor, canvas.getCursor());
        assertFalse(first.isActive());
    }

    @Test
    public void pressNothingAcceptsDeactivatesTheManager() {
        begin();
        // The hand cursor set here must be reset to the default, and the null canvas and source
        // show both tools were detached.
        canvas.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        first.accepts = false;
        manager.handlePress(event);
        assertSame(Cursor.getDefaultCursor(), canvas.getCursor());
        assertNull(first.canvas);
        assertNull(second.source);
    }

    @Test
    public void beginGivesNullWhenDisabledOrWhenNoToolAccepts() {
        manager.addHandler(first);
        // No tool accepts yet, so begin gives null; after that a disabled manager gives null even
        // though first accepts.
        assertNull(manager.begin(new Environment(), canvas, 0, 0, new Settings()));
        first.accepts = true;
        manager.setEnabled(false);
        assertNull(manager.begin(new Environment(), canvas, 0, 0, new Settings()));
    }

    @Test
    public void nextPressLooksForAToolAfterTheActiveOneDeactivatedItself() {
        begin();
        second.handles = true;
        manager.handlePress(event);
        // The tool deactivates itself, not through the manager, which must still pick first on the
        // next press.
        second.deactivate();
        second.handles = false;
        first.handles = true;
        manager.handlePress(event);
        assertEquals(1, second.presses);
        assertEquals(1, first.presses);
        assertTrue(first.isActive());
    }

    @Test
    public void deactivateDetachesEveryTool() {
        begin();
        second.handles = true;
        manager.handlePress(event);
        canvas.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        manager.deactivate();
        assertFalse(second.isActive());
        assertSame(Cursor.getDefaultCursor(), canvas.getCursor());
        assertNull(first.canvas);
        assertNull(second.context);
    }

    @Test
    public void dragGoesToAnAcceptingToolThatHandlesIt() {
        begin();
        second.handles = true;
        // second handles but does not accept, so the drag is refused until first, the accepting
        // tool, also handles it.
        assertFalse(manager.dispatchDrag(event));
        first.handles = true;
        assertTrue(manager.dispatchDrag(event));
    }

}
