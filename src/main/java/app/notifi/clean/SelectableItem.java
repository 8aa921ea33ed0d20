/*
 * Wraps an app entry with a mutable selected flag, and equality and hashing use only the wrapped
 * app, so the flag never affects list lookups or removals.
 */
package app.notifi.clean;

import g.b.a.a.history.model.AppInfo;

import java.util.Objects;

public class SelectableItem extends ListRow {
    public final AppInfo data;
    public boolean selected;

    public SelectableItem(AppInfo data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SelectableItem that = (SelectableItem) o;
        return Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(data);
    }
}
