package app.base;

/**
 * Node of a graph, numbered in creation order.
 */
public class Node {

    private final Graph graph;

    private final int id;

    Node(Graph graph, int id) {
        this.graph = graph;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public Graph getGraph() {
        return graph;
    }

}
