/*
 * Mutable row data for one installed app: label, icon, size in bytes, last use time in
 * milliseconds and selection.
 */
package app.appmanager.ui;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public class AppInfo {

    public String packageName;
    public String label;
    public Drawable icon;
    public long size;
    public long lastUsedTime;
    public boolean selected;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AppInfo.class != other.getClass()) {
            return false;
        }
        AppInfo appInfo = (AppInfo) other;
        // Identity is the package name alone, so two entries for the same package are equal
        // whatever their size, time or selection.
        return Objects.equals(packageName, appInfo.packageName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName);
    }
}
