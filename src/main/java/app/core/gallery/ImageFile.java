/*
 * One image found on the device, with its path, byte size and selection flag. Equality and hash
 * depend only on path, so two instances for the same file match in lists and sets.
 */
package app.core.gallery;

import app.cleaner.task.ListItem;

import java.util.Objects;

public class ImageFile extends ListItem {
    public long size;
    public boolean selected;
    public String path;

    public ImageFile() {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes means a subclass instance is never equal to an ImageFile.
        if (obj == null || ImageFile.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.path, ((ImageFile) obj).path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.path});
    }

    public ImageFile(String str) {
        this.path = str;
    }
}
