/*
 * Click handler that confirms the photo selection. It replaces the contents of the view model's
 * photo list with the data of every checked item from the adapter's getSelectedItems(). It then
 * opens the compress screen through the fragment's navigator if at least one item is checked.
 */
package app.photo.selector.list;

import android.view.View;

import app.photo.compress.PhotoCompressView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSelectionListener implements View.OnClickListener {
    public final PhotoSelectorFragment fragment;

    public ConfirmSelectionListener(PhotoSelectorFragment photoSelectorFragment) {
        this.fragment = photoSelectorFragment;
    }

    @Override
    public final void onClick(View view) {
        PhotoSelectorFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Clearing first keeps repeated confirms from piling up duplicates; the list is changed in
        // place, so anything holding the same list sees the new contents.
        fragment.getViewModel().getPhotos().clear();
        List selectedPhotos = fragment.getViewModel().getPhotos();
        List<PhotoItem.SubItem> items = fragment.getAdapter().getValue().getSelectedItems();
        ArrayList<PhotoItem.SubItem> selectedItems = new ArrayList<>();
        for (PhotoItem.SubItem item : items) {
            if (item.isChecked()) {
                selectedItems.add(item);
            }
        }
        // Capacity taken from the checked-item count, since collectionSizeOrDefault returns a
        // collection's size.
        ArrayList photos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (PhotoItem.SubItem item : selectedItems) {
            photos.add(item.getData());
        }
        selectedPhotos.addAll(photos);
        // A second pass over the items only decides whether to navigate. With nothing checked, the
        // photo list is left empty and the screen stays put.
        List<PhotoItem.SubItem> allItems = fragment.getAdapter().getValue().getSelectedItems();
        boolean anySelected = false;
        if (!allItems.isEmpty()) {
            Iterator<PhotoItem.SubItem> iterator = allItems.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().isChecked()) {
                    anySelected = true;
                    break;
                }
            }
        }
        if (anySelected) {
            PhotoCompressView compressView = fragment.getNavigator();
            // Without a navigator the photo list is still updated, but no screen is opened.
            if (compressView != null) {
                compressView.openCompressFragment();
            }
        }
    }
}
