package app.table;

import app.base.Node;

/**
 * Decides on a node of a graph.
 */
public interface GraphFilter {

    boolean accept(Graph graph, Node node);

}
