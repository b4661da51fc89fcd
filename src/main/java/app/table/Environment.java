package app.table;

/**
 * Box of a node: its position and size.
 */
public class Environment implements Figure {

    /**
     * Read by the loops of ToggleState and InteractionManager; it stays false.
     */
    public static boolean once;

    private double x;

    private double y;

    private double width;

    private double height;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

}
