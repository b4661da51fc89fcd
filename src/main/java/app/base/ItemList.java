package app.base;

import java.util.ArrayList;

/**
 * List of graph items that hands out cursors.
 */
public class ItemList extends ArrayList {

    /**
     * @return A cursor over a snapshot of the list, so the list may change while it is walked.
     */
    public ItemCursor cursor() {
        return new ItemCursor(toArray());
    }

}
