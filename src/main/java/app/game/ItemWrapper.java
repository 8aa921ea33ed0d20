/*
 * Wraps one app's info for data binding in the home grid.
 */
package app.game;

import app.game.model.AppInfo;

public class ItemWrapper {

  public ItemWrapper(AppInfo info) {

    this.info = info;
  }

  public AppInfo info;
}
