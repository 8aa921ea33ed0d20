/*
 * Orders AppItems newest first by their size field, which FileScanner fills with the file's
 * last-modified time.
 */
package app.selmevio;

import app.cleaner.task.AppItem;

import java.util.Comparator;

public final class DateComparator implements Comparator {

    public static final DateComparator INSTANCE = new DateComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        AppItem item1 = (AppItem) obj1;
        return Long.compare(((AppItem) obj2).size, item1.size);
    }
}
