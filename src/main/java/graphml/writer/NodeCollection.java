/*
 * Writes one node as its id followed by a "graphics" list holding the geometry writer's output,
 * then the shape writer's, both fed the node's Environment.
 */
package graphml.writer;

import app.base.Node;
import app.table.Environment;
import app.table.Graph;

import java.io.IOException;

/**
 * Writes a node's id and its graphics list.
 */
public class NodeCollection implements ElementWriter
{
    private ElementWriter shape;
    private NodeGeometry geometry;

    public NodeCollection(ElementWriter shape, NodeGeometry geometry)
    {
        this.shape = shape;
        this.geometry = geometry;
    }

    public void write(Object node, IndentingWriter out) throws IOException
    {
        // getEnvironment makes an all-zero box for a node that never had one, so writing adds that
        // box to the graph's map.
        Environment box = ((Graph) ((Node) node).getGraph()).getEnvironment((Node) node);
        out.writeInt("id", ((Node) node).getId());
        out.beginList("graphics");
        geometry.write(box, out);
        shape.write(box, out);
        out.endList();
    }
}
