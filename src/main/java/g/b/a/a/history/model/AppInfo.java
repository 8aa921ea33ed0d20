/*
 * Holds an app's label, component name and icon. Two entries are equal when their component names
 * match, whatever their labels or icons.
 */
package g.b.a.a.history.model;

import android.graphics.drawable.Drawable;

import java.util.Objects;

public class AppInfo {
    public String label;
    public String componentName;
    public Drawable icon;

    public AppInfo(String label, String compName, Drawable icon) {
        this.label = label;
        this.componentName = compName;
        this.icon = icon;
    }

    /**
     * Returns the text before the first slash, so "pkg/.Main" gives "pkg"; with no slash, indexOf
     * returns -1 and substring throws.
     */
    public String getPackageName() {
        return this.componentName.substring(0, this.componentName.indexOf("/"));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppInfo item = (AppInfo) o;
        return Objects.equals(componentName, item.componentName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(componentName);
    }

}
