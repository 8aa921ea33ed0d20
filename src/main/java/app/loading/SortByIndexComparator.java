/*
 * Stateless comparator shared through INSTANCE that orders ScanResultItems by ascending type using
 * subtraction, so types 1 and 3 compare as -2.
 */
package app.loading;

import java.util.Comparator;

public final class SortByIndexComparator implements Comparator {
    public static final SortByIndexComparator INSTANCE = new SortByIndexComparator();

    @Override public int compare(Object o1, Object o2) {
        AppPermissionScanner.ScanResultItem item1 = (AppPermissionScanner.ScanResultItem) o1;
        AppPermissionScanner.ScanResultItem item2 = (AppPermissionScanner.ScanResultItem) o2;
        return item1.type - item2.type;
    }
}
