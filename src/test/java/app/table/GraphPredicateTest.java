/*
 * Checks that GraphPredicate hands its bound graph and the tested object to the GraphFilter and
 * returns the filter's answer, null objects included.
 */
package app.table;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.base.Node;
import org.junit.Test;

public class GraphPredicateTest {

    @Test
    public void filterSeesTheBoundGraphAndTheNode() {
        Graph graph = new Graph();
        Node node = graph.createNode();
        Object[] seen = new Object[2];
        // The lambda records its arguments in an array, since locals it captures must be
        // effectively final.
        GraphPredicate predicate = new GraphPredicate((g, n) -> {
            seen[0] = g;
            seen[1] = n;
            return n != null;
        }, graph);
        assertTrue(predicate.accept(node));
        assertSame(graph, seen[0]);
        assertSame(node, seen[1]);
        assertFalse(predicate.accept(null));
    }

}
