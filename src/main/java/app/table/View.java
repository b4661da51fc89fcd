package app.table;

import javax.swing.JComponent;

/**
 * A view that a ViewController shows.
 */
public class View extends JComponent {
}
