package graphml.writer;

import java.io.IOException;

/**
 * Writes a graph list: what the body writes, then what the ports writer writes.
 */
public class GraphContainer implements ElementWriter
{
    private ElementWriter body;
    private ElementWriter ports;

    public GraphContainer(ElementWriter body)
    {
        this.body = body;
    }

    public void setBody(ElementWriter body)
    {
        this.body = body;
    }

    public void setPorts(ElementWriter ports)
    {
        this.ports = ports;
    }

    public void write(Object element, IndentingWriter out) throws IOException
    {
        out.beginList("graph");
        body.write(element, out);
        ports.write(element, out);
        out.endList();
    }
}
