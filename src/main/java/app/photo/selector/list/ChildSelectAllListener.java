/*
 * Click handler for a group's select-all control. It sets the checked flag of every sub-item in
 * every PhotoItem of the child list to the opposite of allSelected, then tells the adapter's
 * selection listener which group changed. allSelected is captured when the listener is built, so a
 * second click on the same instance repeats the same action rather than toggling back.
 */
package app.photo.selector.list;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChildSelectAllListener implements View.OnClickListener {
    /**
     * State of the group at construction time; it decides the direction of the toggle and is never
     * updated here.
     */
    public final boolean allSelected;
    public final PhotoSelectorAdapter adapter;
    /**
     * Raw list whose elements are cast to PhotoItem in onClick; any other element type throws
     * ClassCastException there.
     */
    public final List childList;
    public final int groupPosition;

    public ChildSelectAllListener(boolean allSelected, List childList, PhotoSelectorAdapter photoSelectorAdapter, int groupPosition) {
        this.allSelected = allSelected;
        this.adapter = photoSelectorAdapter;
        this.childList = childList;
        this.groupPosition = groupPosition;
    }

    @Override
    public final void onClick(View view) {
        boolean allSelected = this.allSelected;
        Iterable childList = this.childList;
        PhotoSelectorAdapter adapter = this.adapter;
        int groupPosition = this.groupPosition;
        Intrinsics.checkNotNullParameter(childList, "$childList");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Toggle: deselect everything when all were selected, otherwise select everything
        if (allSelected) {
            for (PhotoItem group : (Iterable<PhotoItem>) childList) {
                Iterator<PhotoItem.SubItem> iterator = group.getItems().iterator();
                while (iterator.hasNext()) {
                    iterator.next().setChecked(false);
                }
            }
        } else {
            for (PhotoItem group : (Iterable<PhotoItem>) childList) {
                Iterator<PhotoItem.SubItem> iterator = group.getItems().iterator();
                while (iterator.hasNext()) {
                    iterator.next().setChecked(true);
                }
            }
        }
        // The callback receives the group position and -1 as its second argument; nothing is
        // notified when no callback is set.
        Function2 listener = adapter.getSelectionListener();
        if (listener != null) {
            listener.invoke(groupPosition, -1);
        }
    }
}
