package app.base;

/**
 * List of edges.
 */
public class EdgeList extends ItemList {

    public ItemCursor edges() {
        return cursor();
    }

}
