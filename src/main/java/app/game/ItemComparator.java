/*
 * Orders detailed items by their details value and breaks ties by ascending timestamp; one shared
 * instance serves all callers.
 */
package app.game;

import g.b.a.a.history.model.DetailedItem;

import java.util.Comparator;

public final class ItemComparator implements Comparator<DetailedItem> {

  public static final ItemComparator INSTANCE = new ItemComparator();

  @Override
  public int compare(DetailedItem o1, DetailedItem o2) {
    final int compare = o1.details.compareTo(o2.details);
    return compare == 0 ? Long.compare(o1.timestamp, o2.timestamp) : compare;
  }
}
