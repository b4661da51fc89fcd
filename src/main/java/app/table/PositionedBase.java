package app.table;

import app.geom.Point;

/**
 * Figure placed at an offset from its owner.
 */
public abstract class PositionedBase {

    private final Point point;

    private final byte kind;

    public PositionedBase(Point point, byte kind) {
        this.point = point;
        this.kind = kind;
    }

    /**
     * @return The owner's x when this figure moves to x.
     */
    protected double toX(double x) {
        return x - point.x;
    }

    /**
     * @return The owner's y when this figure moves to y.
     */
    protected double toY(double y) {
        return y - point.y;
    }

}
