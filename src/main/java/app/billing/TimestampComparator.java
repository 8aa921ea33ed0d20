/*
 * Orders TimeRange objects by start, ascending. Long.compare avoids the overflow that subtracting
 * two long values could cause, and any argument that is not a TimeRange fails its cast.
 */
package app.billing;

import app.loading.TimeRange;

import java.util.Comparator;

/**
 * 时间戳比较器
 */
public final class TimestampComparator implements Comparator {
    public static final TimestampComparator INSTANCE = new TimestampComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((TimeRange) obj).start,
                ((TimeRange) obj2).start);
    }

}
