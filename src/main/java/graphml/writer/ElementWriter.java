package graphml.writer;

import java.io.IOException;

/**
 * Writes one element of a GML document.
 */
public interface ElementWriter
{
    void write(Object element, IndentingWriter out) throws IOException;
}
