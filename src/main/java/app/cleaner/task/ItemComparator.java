/*
 * Orders DetailedItem entries by their details text, case-sensitively, and then by ascending
 * timestamp; for example, two records from the same app sort oldest first.
 */
package app.cleaner.task;

import g.b.a.a.history.model.DetailedItem;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public static final ItemComparator instance = new ItemComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        DetailedItem detailedItem = (DetailedItem) obj;
        DetailedItem detailedItem2 = (DetailedItem) obj2;
        int compareTo = detailedItem.details.compareTo(detailedItem2.details);
        if (compareTo == 0) {
            return Long.compare(detailedItem.timestamp, detailedItem2.timestamp);
        }
        return compareTo;
    }
}
