/*
 * Builds a three-node graph with boxes and two edges, gives edge a→b two labels and an anchor
 * offset, then writes it through the writer tree from GraphWriterFactory.createRoot to standard
 * output.
 */
import app.base.Edge;
import app.base.Node;
import app.table.Graph;
import graphml.writer.GraphWriterFactory;
import graphml.writer.IndentingWriter;

import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes the GML document of a small graph to standard output.
 */
public class WriteGml
{
    public static void main(String[] args) throws Exception
    {
        Graph graph = new Graph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        Node c = graph.createNode();
        // Node a gets a size but no position, so its box stays at the default 0,0.
        graph.getEnvironment(a).setSize(40, 20);
        graph.getEnvironment(b).setPosition(100, 0);
        graph.getEnvironment(b).setSize(40, 20);
        graph.getEnvironment(c).setPosition(50, 80);
        graph.getEnvironment(c).setSize(30, 30);

        Edge ab = graph.createEdge(a, b);
        graph.getReporter(ab).addLabel("first");
        graph.getReporter(ab).addLabel("second");
        graph.getReporter(ab).getAnchorOffset().setOffset(10, 5);
        graph.createEdge(b, c);

        Writer out = new OutputStreamWriter(System.out);
        new GraphWriterFactory().createRoot().write(graph, new IndentingWriter(out));
        // OutputStreamWriter buffers its output, so without this flush the document may never
        // reach standard output.
        out.flush();
    }
}
