/*
 * Walks a base graph's edges in insertion order, wrapping each in an "edge" list whose contents
 * the edges writer supplies.
 */
package graphml.writer;

import app.base.Graph;
import app.base.ItemCursor;

import java.io.IOException;

/**
 * Writes an edge list for each edge of a graph, in graph order.
 */
public class WrappedEdgeWriter implements ElementWriter
{
    private ElementWriter edges;
    private GraphContainer container;

    public WrappedEdgeWriter(ElementWriter edges, GraphContainer container)
    {
        this.edges = edges;
        this.container = container;
    }

    public void write(Object graph, IndentingWriter out) throws IOException
    {
        // Edges dropped by Graph.removeNode are absent from this walk, and reinsertEdge appends,
        // so a reinserted edge comes last.
        for (ItemCursor i = ((Graph) graph).edges(); i.hasItem(); i.advance())
        {
            out.beginList("edge");
            edges.write(i.edge(), out);
            out.endList();
        }
    }
}
