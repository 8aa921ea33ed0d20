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
        // The shared list is emptied and refilled, so it ends up holding exactly the currently
        // selected photos. Holders of this list reference see the change.
        fragment.getSelectedData().selectedPhotos.clear();
        List selectedPhotos = fragment.getSelectedData().selectedPhotos;
        List<PhotoGroup.Item> items = fragment.getAdapter().getItems();
        ArrayList<PhotoGroup.Item> selectedItems = new ArrayList<>();
        for (PhotoGroup.Item item : items) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        // One photo per selected item, in adapter order.
        ArrayList photos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (PhotoGroup.Item item : selectedItems) {
            photos.add(item.photo);
        }
        selectedPhotos.addAll(photos);
        List<PhotoGroup.Item> allItems = fragment.getAdapter().getItems();
        // Stops at the first selected item. With nothing selected, the compress view is not told,
        // though the shared list was still cleared.
        boolean anySelected = false;
        if (!allItems.isEmpty()) {
            Iterator<PhotoGroup.Item> iterator = allItems.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().selected) {
                    anySelected = true;
                    break;
                }
            }
        }
        if (anySelected) {
            PhotoCompressView compressView = fragment.compressView;
            if (compressView != null) {
                compressView.onPhotosSelected();
            }
        }
    }
}
