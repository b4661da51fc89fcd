/*
 * Writes one edge as key/value entries and nested lists through an IndentingWriter. The entries
 * come in a fixed order: source and target ids, then the first label's text, then an optional
 * "graphics" list, then an "edgeAnchor" list, then one "LabelGraphics" list per label. All edge
 * details except the ids come from the Reporter that the edge's Graph returns for it. The two
 * delegate writers are optional, and a null delegate drops its part of the output.
 */
package graphml.writer;

import app.base.Edge;
import app.table.Environment;
import app.table.Graph;
import app.table.Offset;
import app.table.Reporter;

import java.io.IOException;

/**
 * Writes the attributes of an edge, its graphics, the anchor offsets
 * and the graphics of its labels.
 */
public class EdgeWriter implements ElementWriter
{

    private ElementWriter graphics;
    private ElementWriter labelGraphics;
    /**
     * Creates an new instance of EdgeWriter
     */
    public EdgeWriter()
    {
        // With both delegates null, only the ids, the label text and the anchor entries are
        // written until the setters supply writers.
        this(null, null);
    }

    public EdgeWriter(ElementWriter graphics, ElementWriter labelGraphics)
    {
        this.graphics = graphics;
        this.labelGraphics = labelGraphics;
    }

    public void write(Object edge, IndentingWriter out) throws IOException
    {
        // The argument must be an Edge whose graph is a Graph, or the casts throw
        // ClassCastException.
        Graph graph = (Graph) ((Edge) edge).getGraph();
        Reporter reporter = graph.getReporter((Edge) edge);
        out.writeValue("source", ((Edge) edge).getSource().getId());
        out.writeValue("target", ((Edge) edge).getTarget().getId());

        //write labels
        if (reporter.size() > 0)
        {
            // Only the first label's text is written here, quoted and escaped by writeString.
            out.writeString("label", reporter.get(0).getText());
        }

        //write graphics
        if (graphics != null)
        {
            out.beginList("graphics");
            // The graphics delegate receives the reporter rather than the edge itself.
            graphics.write(reporter, out);

            out.endList();
        }

        // The anchor list is written if either the label offset or the anchor offset has any
        // non-zero component.
        boolean useAnchor = false;
        Offset offset = reporter.getLabelOffset();
        if (offset.getX() != 0.0 || offset.getY() != 0.0)
        {
            useAnchor = true;
        }
        offset = reporter.getAnchorOffset();
        if (offset.getX() != 0.0 || offset.getY() != 0.0)
        {
            useAnchor = true;
        }
        if (useAnchor)
        {
            Environment src = graph.getEnvironment(((Edge) edge).getSource());
            Environment target = graph.getEnvironment(((Edge) edge).getTarget());
            out.beginList("edgeAnchor");
            // offset still holds the anchor offset here
            if (offset.getX() != 0.0)
            {
                if (src.getWidth() > 0.0)
                {
                    // Source values scale the anchor offset by the source size, for example an x
                    // offset of 5 and width 20 give 2*5/20 = 0.5; a zero or negative size skips
                    // the entry and avoids dividing by zero.
                    out.writeDouble("xSource", 2 * offset.getX() / src.getWidth());
                }
            }
            if (offset.getY() != 0.0)
            {
                if (src.getHeight() > 0.0)
                {
                    out.writeDouble("ySource", 2 * offset.getY() / src.getHeight());
                }
            }

            // The target entries are computed from the label offset, reloaded here against the
            // target environment's size.
            offset = reporter.getLabelOffset();
            if (offset.getX() != 0.0)
            {
                if (target.getWidth() > 0.0)
                {
                    out.writeDouble("xTarget", 2 * offset.getX() / target.getWidth());
                }
            }
            if (offset.getY() != 0.0)
            {
                if (target.getHeight() > 0.0)
                {
                    out.writeDouble("yTarget", 2 * offset.getY() / target.getHeight());
                }
            }
            out.endList();
        }

        if (reporter.size() > 0)
        {
            if (labelGraphics != null)
            {
                // A separate LabelGraphics list is written for each label, in reporter order.
                for (int i = 0; i < reporter.size(); i++)
                {
                    out.beginList("LabelGraphics");
                    labelGraphics.write(reporter.get(i), out);
                    out.endList();
                }
            }
        }
    }

    public ElementWriter getLabelGraphics()
    {
        return labelGraphics;
    }

    public void setLabelGraphics(ElementWriter labelGraphics)
    {
        this.labelGraphics = labelGraphics;
    }

    public ElementWriter getGraphics()
    {
        return graphics;
    }

    public void setGraphics(ElementWriter graphics)
    {
        this.graphics = graphics;
    }
    
}
