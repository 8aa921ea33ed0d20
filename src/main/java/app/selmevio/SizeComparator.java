/*
 * Orders AppItems largest first by modifiedTime, which FileScanner fills with the file length; for
 * example, a 30 MB file sorts before a 12 MB file.
 */
package app.selmevio;

import app.cleaner.task.AppItem;

import java.util.Comparator;

public final class SizeComparator implements Comparator {

    public static final SizeComparator INSTANCE = new SizeComparator();

    @Override
    public final int compare(Object obj1, Object obj2) {
        AppItem item1 = (AppItem) obj1;
        return Long.compare(((AppItem) obj2).modifiedTime, item1.modifiedTime);
    }
}
