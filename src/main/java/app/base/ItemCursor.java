/*
 * Walks an array by index: loop while hasItem, read with get, node or edge, then advance; reading
 * past the end throws ArrayIndexOutOfBoundsException.
 */
package app.base;

/**
 * Cursor over a fixed array of items.
 */
public class ItemCursor {

    private final Object[] items;

    private int index;

    ItemCursor(Object[] items) {
        this.items = items;
    }

    public boolean hasItem() {
        return index < items.length;
    }

    public Object get() {
        return items[index];
    }

    public void advance() {
        index++;
    }

    public Node node() {
        return (Node) get();
    }

    public Edge edge() {
        return (Edge) get();
    }

}
