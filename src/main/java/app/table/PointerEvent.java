package app.table;

/**
 * Pointer position of a press or drag.
 */
public class PointerEvent {

    private final double x;

    private final double y;

    public PointerEvent(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

}
