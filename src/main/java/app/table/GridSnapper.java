package app.table;

import app.geom.Point;
import app.geom.Range;

/**
 * Grid placed relative to an origin point, with optional per-axis locks and
 * cell sizes; computes signed snap errors for coordinates.
 */
class GridSnapper {

    private boolean xLocked;
    private boolean yLocked;
    private Point origin;
    private double cellWidth;
    private double cellHeight;

    /**
     * Creates a grid snapper with explicit axis locks and cell sizes.
     */
    public GridSnapper(Point origin, boolean xLocked, boolean yLocked,
                       double cellWidth, double cellHeight) {
        this.origin = origin;
        this.xLocked = xLocked;
        this.yLocked = yLocked;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    /**
     * Creates a grid snapper with neither axis locked.
     */
    public GridSnapper(Point origin, double cellWidth, double cellHeight) {
        this(origin, false, false, cellWidth, cellHeight);
    }

    /**
     * Whether y-coordinates are fixed to the origin's y.
     */
    public boolean isYLocked() {
        return yLocked;
    }

    /**
     * Whether x-coordinates are fixed to the origin's x.
     */
    public boolean isXLocked() {
        return xLocked;
    }

    public double getCellWidth() {
        return cellWidth;
    }

    public double getCellHeight() {
        return cellHeight;
    }

    /**
     * This method offsets the argument coordinates by the origin,
     * honouring the axis locks.
     *
     * @return The resulting point.
     */
    public Point snapPoint(double x, double y) {
        // No rounding to the grid happens here; each coordinate is only offset by the origin, or
        // replaced by it on a locked axis.
        return new Point(snapX(x), snapY(y));
    }

    /**
     * This method returns a Range object with the signed distances of the
     * offset x and y to the nearest multiple of the threshold. A locked axis
     * with a non-zero distance yields Double.MAX_VALUE.
     */
    public Range snapRange(double snapThreshold, double x, double y) {

        double xSnapError = snapError(snapX(x), snapThreshold);
        // A locked axis always yields the origin's coordinate, so a non-zero error means the
        // origin itself is off the grid and cannot snap. MAX_VALUE marks that, and Math.abs keeps
        // it at MAX_VALUE.
        if (isXLocked() && Math.abs(xSnapError) > 0.0)
            xSnapError = Double.MAX_VALUE;

        double ySnapError = snapError(snapY(y), snapThreshold);
        if (isYLocked() && Math.abs(ySnapError) > 0.0)
            ySnapError = Double.MAX_VALUE;

        return new Range(xSnapError, ySnapError);
    }

    /**
     * @return The larger absolute snap error of the two axes.
     */
    public double maxSnapError(double snapThreshold, double x, double y) {
        Range snapRange = snapRange(snapThreshold, x, y);
        // Returns Double.MAX_VALUE whenever a locked axis is off the grid.
        return Math.max(Math.abs(snapRange.getFirst()),
                Math.abs(snapRange.getSecond()));
    }

    /**
     * @return The smaller absolute snap error of the two axes.
     */
    public double minSnapError(double snapThreshold, double x, double y) {
        Range snapRange = snapRange(snapThreshold, x, y);
        // When one axis is locked off the grid, this returns the other axis's error.
        return Math.min(Math.abs(snapRange.getFirst()),
                Math.abs(snapRange.getSecond()));
    }

    /**
     * Offsets x by the origin, or returns the origin's x when the x-axis is locked.
     */
    public final double snapX(double x) {
        // When locked, the argument is ignored entirely.
        return isXLocked() ? origin.x : origin.x + x;
    }

    /**
     * Offsets y by the origin, or returns the origin's y when the y-axis is locked.
     */
    public final double snapY(double y) {
        return isYLocked() ? origin.y : origin.y + y;
    }

    /**
     * Signed distance from value to the nearest multiple of increment, with halves rounding up.
     * For example, value 7 with increment 5 gives floor(1.4 + .5) = 1, so 5 - 7 = -2. Value 8
     * gives 2, so 10 - 8 = 2. A zero increment makes the result NaN.
     */
    private static double snapError(double value, double increment) {
        double weight = value / increment;
        double floor = Math.floor(weight + .5);
        return (floor * increment) - value;
    }

}
