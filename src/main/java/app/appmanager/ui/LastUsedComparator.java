/*
 * Orders AppInfo entries by lastUsedTime ascending, so the least recently used apps, and those
 * with time 0, come first.
 */
package app.appmanager.ui;

import java.util.Comparator;

public final class LastUsedComparator implements Comparator {
    public static final LastUsedComparator instance = new LastUsedComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        AppInfo appInfo = (AppInfo) obj;
        AppInfo appInfo2 = (AppInfo) obj2;
        return Long.compare(appInfo.lastUsedTime, appInfo2.lastUsedTime);
    }
}
