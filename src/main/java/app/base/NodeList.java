package app.base;

/**
 * List of nodes.
 */
public class NodeList extends ItemList {

    public ItemCursor nodes() {
        return cursor();
    }

}
