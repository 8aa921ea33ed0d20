/*
 * Mutable row data for one file entry of an app. Equality and hash use only packageName, label,
 * subtitle and path, so icon, size and selection are ignored: two entries that differ only in
 * selection count as equal.
 */
package app.appmanager.ui;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public class AppFileItem {

    public String packageName;
    public String label;
    public Drawable icon;
    public long sizeBytes;
    public boolean selected;
    public String subtitle;
    public String path;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || AppFileItem.class != other.getClass()) {
            return false;
        }
        AppFileItem that = (AppFileItem) other;
        return Objects.equals(packageName, that.packageName) && Objects.equals(label, that.label) && Objects.equals(subtitle, that.subtitle) && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, label, subtitle, path);
    }
}
