package app.table;

import javax.swing.JComponent;

/**
 * Component whose cursor the tools set.
 */
public class Canvas extends JComponent {
}
