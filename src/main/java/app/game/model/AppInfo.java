/*
 * Holds a launchable app's label, its "package/activity" component and its icon. Equality and
 * hashing use only the package part, so two activities of the same app compare equal.
 */
package app.game.model;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public class AppInfo {

    public String label;
    public String component;
    public Drawable icon;

    public AppInfo(String label, String component, Drawable icon) {
        this.label = label;
        this.component = component;
        this.icon = icon;
    }

    // component has the form "package/activity"
    public String getPackageName() {
        // Takes the text before the first slash, so "a.b/Main" gives "a.b". The component must
        // contain a slash, or substring(0, -1) throws.
        return component.substring(0, component.indexOf("/"));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a subclass instance never equals an AppInfo.
        if (o == null || AppInfo.class != o.getClass()) {
            return false;
        }
        AppInfo other = (AppInfo) o;
        return Objects.equals(getPackageName(), other.getPackageName());
    }

    @Override
    public int hashCode() {
        // Hashes the same package string that equals compares, so equal objects always share a
        // hash.
        return Objects.hash(getPackageName());
    }
}
