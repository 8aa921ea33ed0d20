/*
 * Header row for a sectioned list that carries only a string resource id for its title, and two
 * headers count as equal when they share that id, which list removal by value relies on.
 */
package app.notifi.clean;

import androidx.annotation.StringRes;

import java.util.Objects;

public class HeaderItem extends ListRow {
    public final int titleRes;

    public HeaderItem(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HeaderItem that = (HeaderItem) o;
        return titleRes == that.titleRes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(titleRes);
    }

}
