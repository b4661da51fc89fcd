package graphml.writer;

import java.io.IOException;

/**
 * The document: writes the graph through its graphics writer.
 */
public class RootElement implements ElementWriter
{
    private ElementWriter graphics;

    public void setGraphics(ElementWriter graphics)
    {
        this.graphics = graphics;
    }

    public void write(Object element, IndentingWriter out) throws IOException
    {
        graphics.write(element, out);
    }
}
