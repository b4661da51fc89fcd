/*
 * Writes the centre of an Environment box as x and y.
 */
package graphml.writer;

import app.table.Environment;

import java.io.IOException;

/**
 * Writes the centre of a node's box.
 */
public class NodeGeometry implements ElementWriter
{
    public void write(Object environment, IndentingWriter out) throws IOException
    {
        Environment box = (Environment) environment;
        // For node b of WriteGml, at 100,0 sized 40 by 20, this gives x 120 and y 10.
        out.writeDouble("x", box.getX() + box.getWidth() / 2);
        out.writeDouble("y", box.getY() + box.getHeight() / 2);
    }
}
