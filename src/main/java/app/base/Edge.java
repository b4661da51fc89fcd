/*
 * Immutable directed edge holding its graph, source and target; only code in app.base can
 * construct one, as Graph.createEdge does.
 */
package app.base;

/**
 * Directed edge of a graph.
 */
public class Edge {

    private final Graph graph;

    private final Node source;

    private final Node target;

    Edge(Graph graph, Node source, Node target) {
        this.graph = graph;
        this.source = source;
        this.target = target;
    }

    public Node getSource() {
        return source;
    }

    public Node getTarget() {
        return target;
    }

    public Graph getGraph() {
        return graph;
    }

}
