package app.base;

import java.util.HashMap;

/**
 * Map from nodes to values.
 */
public class NodeMap extends HashMap {

    public void assign(Node node, int value) {
        put(node, Integer.valueOf(value));
    }

}
