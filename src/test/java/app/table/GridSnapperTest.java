/*
 * Checks GridSnapper's snap range and its maximum and minimum errors on 10 by 10 grids with
 * shifted origins, and what a locked axis changes.
 */
package app.table;

import static org.junit.Assert.assertEquals;

import app.geom.Point;
import app.geom.Range;
import org.junit.Test;

public class GridSnapperTest {

    @Test
    public void snapRangeGivesSignedErrorsAfterTheOrigin() {
        // The expected range for 5, 5, 5 is -2 to 2; with 6 as the last argument the maximum error
        // is 2 and the minimum 1.
        GridSnapper snapper = new GridSnapper(new Point(2, 3), 10, 10);
        Range range = snapper.snapRange(5, 5, 5);
        assertEquals(-2.0, range.getFirst(), 0.0);
        assertEquals(2.0, range.getSecond(), 0.0);
        assertEquals(2.0, snapper.maxSnapError(5, 5, 6), 0.0);
        assertEquals(1.0, snapper.minSnapError(5, 5, 6), 0.0);
    }

    @Test
    public void lockedAxisOffTheGridCannotSnap() {
        // Here no snap is possible: the range start and the maximum error are Double.MAX_VALUE,
        // while the minimum error is still 1.
        GridSnapper snapper = new GridSnapper(new Point(7, 0), true, false, 10, 10);
        assertEquals(Double.MAX_VALUE, snapper.snapRange(5, 100, 4).getFirst(), 0.0);
        assertEquals(Double.MAX_VALUE, snapper.maxSnapError(5, 100, 4), 0.0);
        assertEquals(1.0, snapper.minSnapError(5, 100, 4), 0.0);
    }

    @Test
    public void snapPointKeepsTheOriginOnALockedAxis() {
        // Input 3, 50 must give point 10, 1, so y keeps the origin's value instead of snapping.
        Point point = new GridSnapper(new Point(7, 1), false, true, 10, 10).snapPoint(3, 50);
        assertEquals(10.0, point.x, 0.0);
        assertEquals(1.0, point.y, 0.0);
    }

}
