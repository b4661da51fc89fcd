/*
 * Writes an Environment box's width and height as w and h, unchanged, inside the graphics list
 * NodeCollection opens.
 */
package graphml.writer;

import app.table.Environment;

import java.io.IOException;

/**
 * Writes the size of a node's box.
 */
public class ShapeWriter implements ElementWriter
{
    public void write(Object environment, IndentingWriter out) throws IOException
    {
        Environment box = (Environment) environment;
        out.writeDouble("w", box.getWidth());
        out.writeDouble("h", box.getHeight());
    }
}
