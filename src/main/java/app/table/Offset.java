/*
 * Mutable pair of doubles, both zero until setOffset replaces x and y together.
 */
package app.table;

/**
 * Mutable x/y offset.
 */
public class Offset {

    private double x;

    private double y;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setOffset(double x, double y) {
        this.x = x;
        this.y = y;
    }

}
