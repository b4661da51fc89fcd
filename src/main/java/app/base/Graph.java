package app.base;

/**
 * Directed graph that makes its own nodes and edges; removed ones can be reinserted.
 */
public class Graph {

    private final NodeList nodes = new NodeList();

    private final EdgeList edges = new EdgeList();

    private int nextId;

    public Node createNode() {
        Node node = new Node(this, nextId++);
        nodes.add(node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(this, source, target);
        edges.add(edge);
        return edge;
    }

    public ItemCursor nodes() {
        return nodes.nodes();
    }

    public ItemCursor edges() {
        return edges.edges();
    }

    /**
     * Removes the node and every edge at it.
     */
    public void removeNode(Node node) {
        for (ItemCursor i = edges(); i.hasItem(); i.advance()) {
            Edge edge = i.edge();
            if (edge.getSource() == node || edge.getTarget() == node) {
                edges.remove(edge);
            }
        }
        nodes.remove(node);
    }

    public void reinsertNode(Node node) {
        nodes.add(node);
    }

    public void reinsertEdge(Edge edge) {
        edges.add(edge);
    }

}
