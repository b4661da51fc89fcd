/*
 * Collects blocks, rules and pages and writes them into the outer LayoutSystem. flush clears the
 * outer graph of its current nodes and reinserts the collected blocks, then the rules;
 * indexEntries assigns each page's block ids to that page's number in the outer pageIndex.
 */
package app.view.state;

import app.view.BlockId;

class LayoutBuilder {

  /**
   ** The outer object.
   **/
  private final LayoutSystem outer;

  /**
   ** Contains all blocks.
   **/
  private app.base.NodeList blocks;

  /**
   ** Contains all rules.
   **/
  private app.base.EdgeList rules;

  /**
   ** Contains all pages.
   **/
  private app.base.ItemList pages;

////////////////////////////////////////////////////////////////////////

  public void addBlock(app.base.Node block) {
    this.blocks.add(block);
  }

  public void addRule(app.base.Edge rule) {
    this.rules.add(rule);
  }

  public void addPage(Page page) {
    this.pages.add(page);
  }

  public Page[] getPages() {
    // Each item is cast to Page; addPage is the only shown adder, so the cast holds for items
    // added here.
    var p = new Page[this.pages.size()];
    var iterator   = this.pages.cursor();
    var i = 0;
    while (iterator.hasItem()) {
      p[i++] = (Page)iterator.get();
      iterator.advance();
    }
    return p;
  }

  public LayoutBuilder(final LayoutSystem layoutSystem) {
    this.outer  = layoutSystem;
    this.blocks = new app.base.NodeList();
    this.rules  = new app.base.EdgeList();
    this.pages  = new app.base.ItemList();
  }

////////////////////////////////////////////////////////////////////////

  public void indexEntries() {
    var pi = this.pages.cursor();
    // Pages are numbered from zero in cursor order, so the first page gets 0.
    for (var pageno = 0; pi.hasItem(); pi.advance(), pageno++) {
      var i = ((Page)pi.get()).ids().cursor();
      for (; i.hasItem(); i.advance()) {
        final var id = (BlockId)i.get();
        // Each id is resolved to its node through outer.nodesById before being assigned.
        this.outer.pageIndex.assign((app.base.Node)this.outer.nodesById.get(id), pageno);
      }
    }
  }

  public void flush() {
    // Remove every node currently in the graph.
    for (var i = this.outer.graph.nodes(); i.hasItem(); i.advance())
      this.outer.graph.removeNode(i.node());
    // Reinsert the collected blocks.
    for (var i = this.blocks.nodes(); i.hasItem(); i.advance())
      this.outer.graph.reinsertNode(i.node());
    // Reinsert the collected rules.
    for (var i = this.rules.edges(); i.hasItem(); i.advance())
      this.outer.graph.reinsertEdge(i.edge());
  }

////////////////////////////////////////////////////////////////////////

  public String toString() {
    // Gives one line per page, each ending in a newline, or an empty string when there are no
    // pages.
    var text = new StringBuffer();
    var pages = getPages();
    for (var i = 0; i < pages.length; i++) {
      text.append(pages[i].toString());
      text.append("\n");
    }
    return text.toString();
  }
}
