package graphml.writer;

import java.io.IOException;

/**
 * Writes an edge's graphics: the arrow at its target.
 */
public class NodeWriter implements ElementWriter
{
    public void write(Object reporter, IndentingWriter out) throws IOException
    {
        out.writeString("arrow", "last");
    }
}
