package app.table;

import app.base.Node;
import app.util.Predicate;

/**
 * Adapts a graph filter to a Predicate bound to one graph.
 */
class GraphPredicate implements Predicate {

    private final Graph graph;

    private final GraphFilter filter;

    GraphPredicate(GraphFilter filter, Graph graph) {
        this.filter = filter;
        this.graph = graph;
    }

    public boolean accept(Object o) {
        // A non-Node argument throws ClassCastException. Null passes the cast and goes to the
        // filter with the bound graph.
        return filter.accept(graph, (Node) o);
    }

}
