/*
 * Checks that moving an owned figure's point moves its owner environment to that point minus the
 * figure's offset.
 */
package app.table;

import static org.junit.Assert.assertEquals;

import app.geom.Point;
import org.junit.Test;

public class OwnedFigureTest {

    @Test
    public void movingThePointMovesTheOwnerLessTheOffset() {
        Environment owner = new Environment();
        // Offset (5, 5) and point (20, 30) should put the owner at (15, 25).
        new OwnedFigure(owner, new Point(5, 5), (byte) 0).updatePosition(20, 30);
        assertEquals(15.0, owner.getX(), 0.0);
        assertEquals(25.0, owner.getY(), 0.0);
    }

}
