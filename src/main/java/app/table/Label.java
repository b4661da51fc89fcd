package app.table;

/**
 * Text label of an edge.
 */
public class Label {

    private final String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
