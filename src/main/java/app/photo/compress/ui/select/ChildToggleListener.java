/*
 * Click handler for a group header in the pair list. It sets every child item's checked flag to
 * the opposite of the checked value captured at construction, then calls the adapter's selection
 * callback if one is set.
 */
package app.photo.compress.ui.select;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChildToggleListener implements View.OnClickListener {
    public final List childList;
    public final PhotoPairAdapter adapter;
    /**
     * Fixed when the listener is built and never re-read from the children.
     */
    public final boolean checked;

    public ChildToggleListener(boolean z, List list, PhotoPairAdapter photoPairAdapter) {
        this.checked = z;
        this.childList = list;
        this.adapter = photoPairAdapter;
    }

    @Override
    public final void onClick(View view) {
        Iterable childList = this.childList;
        // Uncheck every child when all were checked, otherwise check them all
        if (this.checked) {
            Iterator iterator = childList.iterator();
            while (iterator.hasNext()) {
                ((PairItem.NormalItem) iterator.next()).checked = false;
            }
        } else {
            Iterator iterator = childList.iterator();
            while (iterator.hasNext()) {
                ((PairItem.NormalItem) iterator.next()).checked = true;
            }
        }
        // The callback runs only after every child flag is updated, so it sees the final
        // selection.
        Function0<Unit> onSelectionChanged = this.adapter.getSelectionClickListener();
        if (onSelectionChanged != null) {
            onSelectionChanged.invoke();
        }
    }
}
