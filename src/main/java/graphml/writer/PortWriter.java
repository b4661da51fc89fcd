package graphml.writer;

import java.io.IOException;

/**
 * Writes that the graph's edges have a direction.
 */
public class PortWriter implements ElementWriter
{
    private GraphContainer container;

    public PortWriter(GraphContainer container)
    {
        this.container = container;
    }

    public void write(Object graph, IndentingWriter out) throws IOException
    {
        out.writeInt("directed", 1);
    }
}
