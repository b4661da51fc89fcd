package graphml.writer;

/**
 * Builds the writers of a GML document.
 */
public interface WriterFactory
{
    ElementWriter createEdgeWriter(ElementWriter parent);

    ElementWriter createRoot();

    ElementWriter createGraphWriter(ElementWriter parent);

    ElementWriter createNodeWriter(ElementWriter parent);

    ElementWriter createPortWriter(ElementWriter parent);
}
