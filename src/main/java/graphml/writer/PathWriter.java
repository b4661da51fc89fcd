/*
 * Writes a Label's text under the key "text"; a non-Label element throws ClassCastException.
 */
package graphml.writer;

import app.table.Label;

import java.io.IOException;

/**
 * Writes a label's text.
 */
public class PathWriter implements ElementWriter
{
    public void write(Object label, IndentingWriter out) throws IOException
    {
        out.writeString("text", ((Label) label).getText());
    }
}
