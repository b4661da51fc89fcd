package app.table;

import java.util.Collection;

/**
 * Holds the tools that handle pointer events.
 */
public interface HandlerSource {

    Collection getHandlers();

}
