/*
 * Checks the keys the edge writer emits for a single edge: source and target ids, then an
 * edgeAnchor list whose fractions are offsets scaled by node size. A key is left out when the node
 * it scales by has zero size.
 */
package graphml.writer;

import static org.junit.Assert.assertEquals;

import app.base.Edge;
import app.table.Graph;
import app.table.Reporter;

import java.io.StringWriter;

import org.junit.Test;

public class EdgeWriterTest
{
    @Test
    public void zeroSizeLeavesTheSourceKeyOutAndTheLabelOffsetScalesByTheTarget() throws Exception
    {
        Graph graph = new Graph();
        Edge edge = graph.createEdge(graph.createNode(), graph.createNode());
        // Only the target gets a size (40 by 20); the source keeps size zero.
        graph.getEnvironment(edge.getTarget()).setSize(40, 20);
        Reporter reporter = graph.getReporter(edge);
        // Scaling this anchor offset by the zero-sized source would divide by zero, so no xSource
        // or ySource line is expected.
        reporter.getAnchorOffset().setOffset(10, 0);
        // Scaled by half the target size: 10 / (40 / 2) = 0.5 and 5 / (20 / 2) = 0.5.
        reporter.getLabelOffset().setOffset(10, 5);

        StringWriter text = new StringWriter();
        new EdgeWriter().write(edge, new IndentingWriter(text));

        assertEquals(String.join(System.lineSeparator(),
                "source\t0", "target\t1", "edgeAnchor", "[",
                "\txTarget\t0.5", "\tyTarget\t0.5", "]", ""), text.toString());
    }
}
