package app.view.state;

/**
 * Holds a layout's graph, the page number of each block and the blocks by id.
 */
class LayoutSystem {

  /**
   ** The graph.
   **/
  final app.base.Graph graph;

  /**
   ** The page number of each block.
   **/
  final app.base.NodeMap pageIndex = new app.base.NodeMap();

  /**
   ** Maps each BlockId to its block.
   **/
  final java.util.HashMap nodesById = new java.util.HashMap();

  LayoutSystem(final app.base.Graph graph) {
    this.graph = graph;
  }
}
