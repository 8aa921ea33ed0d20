/*
 * A file row for the task list, carrying the file's path, name, size, modification time and
 * selection state.
 */
package app.cleaner.task;

import java.util.Objects;

public class AppItem extends ListItem {
    public boolean checked;
    public String extra;
    public int kind;
    public long modifiedTime;
    public String name;
    public String path;
    public long size;

    public AppItem() {
    }

    public AppItem(String filePath) {
        this.path = filePath;
    }

    /**
     * Equality uses size, modifiedTime, path and name only; checked, extra and kind are ignored,
     * so toggling selection keeps an item equal to its earlier self.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (obj == null || AppItem.class != obj.getClass()) {
            return false;
        }
        AppItem fileItem = (AppItem) obj;
        if (this.size == fileItem.size && this.modifiedTime == fileItem.modifiedTime && this.path.equals(fileItem.path) && this.name.equals(fileItem.name)) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent.
        return Objects.hash(new Object[]{this.path, this.name, Long.valueOf(this.size), Long.valueOf(this.modifiedTime)});
    }
}
