package app.view;

/**
 * Names a block of a layout.
 */
public class BlockId {

  /**
   ** The name.
   **/
  private final String name;

  public BlockId(final String name) {
    this.name = name;
  }

  public String toString() {
    return this.name;
  }
}
