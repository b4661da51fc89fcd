/*
 * Checks the full text the factory's root writer produces for a graph of two nodes and one edge.
 * It expects the nodes with id and graphics, then the edge with source, target, label, arrow,
 * anchor and label graphics, then the directed flag. Each nested list sits one tab deeper.
 */
package graphml.writer;

import static org.junit.Assert.assertEquals;

import app.base.Edge;
import app.base.Node;
import app.table.Graph;

import java.io.StringWriter;

import org.junit.Test;

public class GraphWriterFactoryTest
{
    @Test
    public void writesTheWholeDocument() throws Exception
    {
        Graph graph = new Graph();
        Node a = graph.createNode();
        Node b = graph.createNode();
        // Node a stays at (0, 0) with size 40 by 20, so its written x and y are its centre: 20.0
        // and 10.0.
        graph.getEnvironment(a).setSize(40, 20);
        graph.getEnvironment(b).setPosition(100, 0);
        // Node b at (100, 0) with size 20 by 20 gives centre 110.0, 10.0.
        graph.getEnvironment(b).setSize(20, 20);
        Edge edge = graph.createEdge(a, b);
        graph.getReporter(edge).addLabel("a");
        // 10 over half of a's width (20) gives xSource 0.5; the zero y offset yields no ySource
        // line.
        graph.getReporter(edge).getAnchorOffset().setOffset(10, 0);

        StringWriter text = new StringWriter();
        // Node ids follow creation order, so a is 0 and b is 1.
        new GraphWriterFactory().createRoot().write(graph, new IndentingWriter(text));

        assertEquals(String.join(System.lineSeparator(),
                "graph", "[",
                "\tnode", "\t[", "\t\tid\t0", "\t\tgraphics", "\t\t[",
                "\t\t\tx\t20.0", "\t\t\ty\t10.0", "\t\t\tw\t40.0", "\t\t\th\t20.0", "\t\t]", "\t]",
                "\tnode", "\t[", "\t\tid\t1", "\t\tgraphics", "\t\t[",
                "\t\t\tx\t110.0", "\t\t\ty\t10.0", "\t\t\tw\t20.0", "\t\t\th\t20.0", "\t\t]", "\t]",
                "\tedge", "\t[", "\t\tsource\t0", "\t\ttarget\t1", "\t\tlabel\t\"a\"",
                "\t\tgraphics", "\t\t[", "\t\t\tarrow\t\"last\"", "\t\t]",
                "\t\tedgeAnchor", "\t\t[", "\t\t\txSource\t0.5", "\t\t]",
                "\t\tLabelGraphics", "\t\t[", "\t\t\ttext\t\"a\"", "\t\t]", "\t]",
                "\tdirected\t1",
                "]", ""), text.toString());
    }
}
