/*
 * Orders TimeRange objects by ascending start, so starts 5 and 9 compare as negative; any other
 * element type throws ClassCastException.
 */
package app.loading;

import java.util.Comparator;

public final class ItemSizeComparator implements Comparator {
    public static final ItemSizeComparator INSTANCE = new ItemSizeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        TimeRange first = (TimeRange) obj;
        TimeRange second = (TimeRange) obj2;
        return Long.compare(first.start, second.start);
    }
}
