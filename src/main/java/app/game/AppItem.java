/*
 * Holds one app with its selection and enabled flags; equality and hash use only the wrapped info,
 * so changing either flag never affects list lookups or removal.
 */
package app.game;

import app.game.model.AppInfo;

import java.util.Objects;

public class AppItem {
  public AppInfo info;
  public boolean selected;
  public boolean enabled;

  public AppItem(AppInfo info) {
    this.info = info;
    this.selected = false;
    this.enabled = false;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || AppItem.class != o.getClass()) return false;

    AppItem appItem = (AppItem) o;
    return Objects.equals(info, appItem.info);
  }

  @Override public int hashCode() {
    return Objects.hash(info);
  }
}
