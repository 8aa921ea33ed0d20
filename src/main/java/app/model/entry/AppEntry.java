/*
 * Serializable app record whose identity rests on its name alone.
 */
package app.model.entry;

import java.io.Serializable;
import java.util.Objects;

public class AppEntry implements Serializable {
    public String name;
    public long size;
    public String path;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Entries with the same name are equal whatever their size or path, two null names match,
        // and a subclass instance never equals an AppEntry.
        if (obj == null || AppEntry.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.name, ((AppEntry) obj).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name);
    }
}
