/*
 * Walks a base graph's nodes in insertion order, wrapping each in a "node" list whose contents
 * NodeCollection writes.
 */
package graphml.writer;

import app.base.Graph;
import app.base.ItemCursor;

import java.io.IOException;

/**
 * Writes a node list for each node of a graph, in graph order.
 */
public class GroupWriter implements ElementWriter
{
    private NodeCollection collection;
    private GraphContainer container;
    private WriterFactory factory;

    public GroupWriter(NodeCollection collection, GraphContainer container, WriterFactory factory)
    {
        this.collection = collection;
        this.container = container;
        this.factory = factory;
    }

    public void write(Object graph, IndentingWriter out) throws IOException
    {
        // The cursor walks a snapshot, so nodes added or removed during writing do not change this
        // pass.
        for (ItemCursor i = ((Graph) graph).nodes(); i.hasItem(); i.advance())
        {
            out.beginList("node");
            // NodeCollection casts the node's graph to app.table.Graph, so the graph written here
            // must be that subclass.
            collection.write(i.node(), out);
            out.endList();
        }
    }
}
