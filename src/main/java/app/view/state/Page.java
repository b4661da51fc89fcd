package app.view.state;

/**
 * A page of a layout: the ids of the blocks on it.
 */
class Page {

  /**
   ** Contains the BlockIds.
   **/
  private final app.base.ItemList ids = new app.base.ItemList();

  public app.base.ItemList ids() {
    return this.ids;
  }

  public String toString() {
    var text = new StringBuffer();
    for (var i = this.ids.cursor(); i.hasItem(); i.advance()) {
      if (text.length() > 0)
        text.append(" ");
      text.append(i.get());
    }
    return text.toString();
  }
}
