package app.util;

/**
 * Test on an object.
 */
public interface Predicate {

    boolean accept(Object o);

}
