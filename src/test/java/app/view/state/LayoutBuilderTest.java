/*
 * Checks a layout builder against its layout system's graph. Pages get indices by the order they
 * were added. Flushing keeps only the blocks and rules the builder collected. The text form prints
 * one line per page. Each test builds its own graph and system, so no state is shared.
 */
package app.view.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import app.base.Graph;
import app.view.BlockId;
import org.junit.Test;

public class LayoutBuilderTest {

  @Test
  public void indexEntriesNumbersPagesInOrder() {
    var system = new LayoutSystem(new Graph());
    var builder = new LayoutBuilder(system);
    var blocks = new app.base.Node[3];
    for (var i = 0; i < 3; i++) {
      var id = new BlockId("b" + i);
      // Each block id is mapped to a fresh graph node, so indexEntries can resolve page ids to
      // nodes.
      blocks[i] = system.graph.createNode();
      system.nodesById.put(id, blocks[i]);
      var page = new Page();
      page.ids().add(id);
      builder.addPage(page);
    }
    // Pages were added as b0, b1, b2, so the node of page i should get index i.
    builder.indexEntries();
    for (var i = 0; i < 3; i++)
      assertEquals(Integer.valueOf(i), system.pageIndex.get(blocks[i]));
  }

  @Test
  public void flushLeavesTheCollectedBlocksAndRules() {
    var graph = new Graph();
    var a = graph.createNode();
    var b = graph.createNode();
    var extra = graph.createNode();
    var rule = graph.createEdge(a, b);
    // This edge and the extra node are never handed to the builder, so flush must remove them.
    graph.createEdge(b, extra);
    var builder = new LayoutBuilder(new LayoutSystem(graph));
    builder.addBlock(a);
    builder.addBlock(b);
    builder.addRule(rule);

    // Afterwards only a and b should remain, in creation order, and rule should be the sole edge.
    builder.flush();

    var nodes = graph.nodes();
    assertSame(a, nodes.node());
    nodes.advance();
    assertSame(b, nodes.node());
    nodes.advance();
    assertFalse(nodes.hasItem());
    var edges = graph.edges();
    assertSame(rule, edges.edge());
    edges.advance();
    assertFalse(edges.hasItem());
  }

  @Test
  public void toStringListsPagesALineEach() {
    var builder = new LayoutBuilder(new LayoutSystem(new Graph()));
    // With no pages the text is empty. Each page prints its ids separated by spaces and ends in a
    // newline, giving "a\nb c\n" below.
    assertEquals("", builder.toString());
    var first = new Page();
    first.ids().add(new BlockId("a"));
    var second = new Page();
    second.ids().add(new BlockId("b"));
    second.ids().add(new BlockId("c"));
    builder.addPage(first);
    builder.addPage(second);
    assertEquals("a\nb c\n", builder.toString());
  }
}
