/*
 * Builds and wires the tree of element writers used to output a graph. The root holds a graph
 * writer. Each graph writer is a GraphContainer whose body holds a node writer and an edge writer,
 * and which also holds a port writer. The child creators cast their parent to GraphContainer, so
 * they must receive the container that createGraphWriter builds.
 */
package graphml.writer;

public class GraphWriterFactory implements WriterFactory
{

    public ElementWriter createEdgeWriter(ElementWriter parent)
    {
        // A parent that is not a GraphContainer throws ClassCastException here.
        GraphContainer parentContainer = (GraphContainer) parent;
        ElementWriter nodeWriter = new NodeWriter();
        ElementWriter labelWriter = new PathWriter();
        // Edges get a NodeWriter as their graphics delegate and a PathWriter for label graphics.
        ElementWriter edgeWriter = new EdgeWriter(nodeWriter, labelWriter);
        return new WrappedEdgeWriter(edgeWriter, parentContainer);
    }

    public ElementWriter createRoot()
    {
        RootElement root = new RootElement();
        ElementWriter graphs = createGraphWriter(root);
        root.setGraphics(graphs);
        return root;
    }

    public ElementWriter createGraphWriter(ElementWriter parent)
    {
        GraphBody body = new GraphBody();
        // The parent argument is not used, and each graph container is constructed with null.
        GraphContainer container = new GraphContainer(null);

        //generate nodes container
        ElementWriter nodes = createNodeWriter(container);
        body.setEdges(createEdgeWriter(container));
        body.setNodes(nodes);
        ElementWriter ports = createPortWriter(container);

        container.setBody(body);
        container.setPorts(ports);

        return container;
    }

    public ElementWriter createNodeWriter(ElementWriter parent)
    {
        ElementWriter shapeWriter = new ShapeWriter();
        NodeGeometry geometry = new NodeGeometry();
        NodeCollection collection = new NodeCollection(shapeWriter, geometry);
        GraphContainer parentContainer = (GraphContainer) parent;
        // The group writer gets this factory along with the node collection and the parent
        // container.
        return new GroupWriter(collection, parentContainer, this);
    }

    public ElementWriter createPortWriter(ElementWriter parent)
    {
        GraphContainer parentContainer = (GraphContainer) parent;
        return new PortWriter(parentContainer);
    }
}
