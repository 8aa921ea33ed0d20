/*
 * Plain data for one card on the result screen: icon, title, HTML message, button text, the
 * activity it opens, and a selection flag.
 */
package app.result;

import java.util.Objects;

public class ResultItem {

    public int iconId;
    public String message;
    public Class<?> targetActivity;
    public int titleId;
    public String buttonText;
    public boolean selected;

    /**
     * Equality and hashCode use only titleId, so items with the same title are equal even when
     * other fields differ. For example, the junk and deep-clean cards both use
     * R.string.junk_scanning.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ResultItem.class != obj.getClass() || titleId != ((ResultItem) obj).titleId) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{titleId});
    }
}
