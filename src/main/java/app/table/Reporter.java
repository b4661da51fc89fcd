/*
 * Per-edge holder, made lazily by app.table.Graph.getReporter, of an ordered label list, two
 * Offset objects returned by reference so callers change them in place, and a reporting flag that
 * starts true.
 */
package app.table;

import java.util.ArrayList;

/**
 * Labels and offsets of an edge.
 */
public class Reporter {

    private final ArrayList labels = new ArrayList();

    private final Offset labelOffset = new Offset();

    private final Offset anchorOffset = new Offset();

    private boolean reporting = true;

    public void addLabel(String text) {
        labels.add(new Label(text));
    }

    public int size() {
        return labels.size();
    }

    public Label get(int index) {
        return (Label) labels.get(index);
    }

    public Offset getLabelOffset() {
        return labelOffset;
    }

    public Offset getAnchorOffset() {
        return anchorOffset;
    }

    /**
     * Hands each label's text to the handler in order, then removes all labels.
     */
    public void reset(ErrorHandler handler) {
        // Labels are handed over before the clear, so an exception from the handler leaves every
        // label in place.
        for (int i = 0; i < labels.size(); i++) {
            handler.handle(get(i).getText());
        }
        labels.clear();
    }

    public void setReporting(boolean reporting) {
        this.reporting = reporting;
    }

    public boolean isReporting() {
        return reporting;
    }

}
