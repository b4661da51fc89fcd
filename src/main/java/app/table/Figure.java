package app.table;

/**
 * Something that can be moved.
 */
public interface Figure {

    void setPosition(double x, double y);

}
