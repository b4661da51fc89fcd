/*
 * Immutable holder of two doubles read back through getFirst and getSecond; GridSnapper.snapRange
 * returns its results in one.
 */
package app.geom;

/**
 * Immutable pair of values.
 */
public final class Range {

    private final double first;

    private final double second;

    public Range(double first, double second) {
        this.first = first;
        this.second = second;
    }

    public double getFirst() {
        return first;
    }

    public double getSecond() {
        return second;
    }

}
