package app.junk.scan;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of junk found by a scan. type: 1 APK files, 2 log files, 3 temporary files, 4 app
 * caches, 5 folders of removed apps, 6 ad caches, 7 memory. enabled tells whether the list shows
 * the children; extraItems holds the selected children of a partly selected group.
 */
public class JunkGroup {
  public int type;
  public long size;
  public String title;
  public List<JunkItem> children;
  public boolean enabled;
  public final List<JunkItem> extraItems = new ArrayList<>();
  private boolean allSelected;

  /** Selects or clears the group and every child. */
  public void setAllSelected(boolean selected) {
    allSelected = selected;
    if (children != null) {
      for (JunkItem item : children) {
        item.selected = selected;
      }
    }
  }

  /** True while the group is selected and none of its children was cleared one by one. */
  public boolean isAllSelected() {
    if (!allSelected) {
      return false;
    }
    if (children != null) {
      for (JunkItem item : children) {
        if (!item.selected) {
          return false;
        }
      }
    }
    return true;
  }
}
