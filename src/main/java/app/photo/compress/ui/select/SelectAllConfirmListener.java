package app.photo.compress.ui.select;

import android.view.View;

import app.photo.compress.PhotoCompressView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import unnamed.PhotoListViewModel;

public final class SelectAllConfirmListener implements View.OnClickListener {
    public final PhotoPairFragment fragment;

    public SelectAllConfirmListener(PhotoPairFragment photoPairFragment) {
        this.fragment = photoPairFragment;
    }

    /**
     * Stores the checked items' total size and photos on the view model, then picks the
     * destination from that total.
     */
    @Override
    public final void onClick(View view) {
        PhotoPairFragment fragment = this.fragment;
        List<PairItem.NormalItem> items = fragment.getPairAdapter().getItems();
        ArrayList<PairItem.NormalItem> checkedItems = new ArrayList<>();
        for (PairItem.NormalItem item : items) {
            if (item.checked) {
                checkedItems.add(item);
            }
        }
        // Long sum of each checked photo's size; for example sizes 1200 and 800 give 2000.
        long totalSize = 0L;
        for (PairItem.NormalItem item : checkedItems) {
            totalSize += item.photo.info.size;
        }
        fragment.getViewModel().selectedSize = totalSize;
        PhotoListViewModel viewModel = fragment.getViewModel();
        List<PairItem.NormalItem> allItems = fragment.getPairAdapter().getItems();
        if (!allItems.isEmpty()) {
            int checkedCount = 0;
            for (PairItem.NormalItem item : allItems) {
                if (item.checked && ++checkedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        Objects.requireNonNull(viewModel);
        PhotoListViewModel selectionViewModel = fragment.getViewModel();
        List<PairItem.NormalItem> currentItems = fragment.getPairAdapter().getItems();
        ArrayList<PairItem.NormalItem> selectedItems = new ArrayList<>();
        for (PairItem.NormalItem item : currentItems) {
            if (item.checked) {
                selectedItems.add(item);
            }
        }
        // Photos keep the adapter's order of the checked items.
        ArrayList selectedPhotos = new ArrayList<>(selectedItems.size());
        for (PairItem.NormalItem item : selectedItems) {
            selectedPhotos.add(item.photo);
        }
        Objects.requireNonNull(selectionViewModel);
        selectionViewModel.selectedPhotos = selectedPhotos;
        // A zero total, from nothing checked or all checked sizes zero, goes to 2; otherwise 1.
        // Values are saved even without a compressView.
        if (totalSize == 0L) {
            PhotoCompressView compressView = fragment.compressView;
            if (compressView != null) {
                compressView.navigateTo(2);
            }
        } else {
            PhotoCompressView compressView = fragment.compressView;
            if (compressView != null) {
                compressView.navigateTo(1);
            }
        }
    }
}
