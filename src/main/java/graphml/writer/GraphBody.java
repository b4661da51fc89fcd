/*
 * Composite writer that sends the same element to the nodes writer, then the edges writer; both
 * setters must run before write, or write throws NullPointerException.
 */
package graphml.writer;

import java.io.IOException;

/**
 * Writes a graph's nodes, then its edges.
 */
public class GraphBody implements ElementWriter
{
    private ElementWriter nodes;
    private ElementWriter edges;

    public void setNodes(ElementWriter nodes)
    {
        this.nodes = nodes;
    }

    public void setEdges(ElementWriter edges)
    {
        this.edges = edges;
    }

    public void write(Object element, IndentingWriter out) throws IOException
    {
        nodes.write(element, out);
        edges.write(element, out);
    }
}
