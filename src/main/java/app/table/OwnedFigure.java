package app.table;

import app.geom.Point;

/**
 * Dependent point of a figure that updates the owner when moved.
 */
public final class OwnedFigure extends PositionedBase {

    private Figure owner;

    /**
     * This constructor creates an OwnedFigure at position 'point'
     * with the given kind.
     */
    public OwnedFigure(Figure owner, Point point, byte kind) {
        super(point, kind);
        this.owner = owner;
    }

    /**
     * @return The Figure that owns this OwnedFigure.
     */
    public Figure getOwner() {
        return owner;
    }

    /**
     * This method moves the owner to the position derived from the arguments.
     */
    public void updatePosition(double newX, double newY) {
        // The owner moves, not this point. The owner must be non-null, or this throws
        // NullPointerException.
        owner.setPosition(toX(newX), toY(newY));
    }

}
