/*
 * Confirms the pair selection. From the adapter's checked items it sums the bytes saved, stores
 * that total and the checked pairs on the PhotoListViewModel, then asks the fragment's listener to
 * open the result fragment. It passes mode 2 when the total is zero and mode 1 otherwise. Each
 * pass re-reads getAllItems and filters on the checked flag.
 */
package app.photo.compress.ui.select;

import android.view.View;

import app.photo.compress.PhotoCompressView;
import app.photo.selector.list.MediaFileInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import unnamed.PhotoListViewModel;

public final class SelectAllConfirmListener implements View.OnClickListener {
    public final PhotoPairFragment fragment;

    public SelectAllConfirmListener(PhotoPairFragment photoPairFragment) {
        this.fragment = photoPairFragment;
    }

    /**
     * Stores the checked items' total size and pairs on the view model, then picks the
     * destination from that total.
     */
    @Override
    public final void onClick(View view) {
        PhotoPairFragment fragment = this.fragment;
        List<PairItem.NormalItem> items = fragment.getAdapter().getAllItems();
        ArrayList<PairItem.NormalItem> checkedItems = new ArrayList<>();
        // Only items whose checked flag is set at click time count toward the total.
        for (PairItem.NormalItem item : items) {
            if (item.checked) {
                checkedItems.add(item);
            }
        }
        // Long sum of what each checked pair saves, the original's size less its copy's; for
        // example 49,753 compressed to 10,375 gives 39,378.
        long totalSize = 0L;
        for (PairItem.NormalItem item : checkedItems) {
            totalSize += item.getPair().getFirst().getSize() - item.getPair().getSecond().getSize();
        }
        fragment.getViewModel().setLastUpdateTime(totalSize);
        PhotoListViewModel viewModel = fragment.getViewModel();
        List<PairItem.NormalItem> allItems = fragment.getAdapter().getAllItems();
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
        List<PairItem.NormalItem> currentItems = fragment.getAdapter().getAllItems();
        ArrayList<PairItem.NormalItem> selectedItems = new ArrayList<>();
        for (PairItem.NormalItem item : currentItems) {
            if (item.checked) {
                selectedItems.add(item);
            }
        }
        // Pairs keep the adapter's order of the checked items.
        ArrayList<Pair<MediaFileInfo, MediaFileInfo>> selectedPairs = new ArrayList<>(selectedItems.size());
        for (PairItem.NormalItem item : selectedItems) {
            selectedPairs.add(item.getPair());
        }
        Objects.requireNonNull(selectionViewModel);
        // The pending pairs are stored before the result fragment is opened below.
        selectionViewModel.setPendingPairs(selectedPairs);
        // A zero total covers an empty selection and pairs whose savings cancel out, and it takes
        // mode 2. For example, checking nothing gives 0 and opens mode 2. A single pair of 100 and
        // 120 gives -20, which is not zero and takes mode 1.
        if (totalSize == 0L) {
            // When getListener returns null, the view model has still been updated but no fragment
            // opens.
            PhotoCompressView compressView = fragment.getListener();
            if (compressView != null) {
                compressView.openResultFragment(2);
            }
        } else {
            PhotoCompressView compressView = fragment.getListener();
            if (compressView != null) {
                compressView.openResultFragment(1);
            }
        }
    }
}
