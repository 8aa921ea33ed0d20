/*
 * Click handler that toggles one pair item in the mirror preview. It hands the fragment's
 * updateMirrorState the opposite of the item's current checked value.
 */
package app.photo.compress;

import android.view.View;

import app.photo.compress.ui.select.PairItem;

public final class CheckToggleListener implements View.OnClickListener {
    public final PhotoMirrorPreviewFragment fragment;
    public final PairItem.NormalItem item;

    public CheckToggleListener(PhotoMirrorPreviewFragment photoMirrorPreviewFragment, PairItem.NormalItem normalItem) {
        this.fragment = photoMirrorPreviewFragment;
        this.item = normalItem;
    }

    @Override
    public final void onClick(View view) {
        PairItem.NormalItem item = this.item;
        // Reading item.checked on every click lets successive taps flip the state back and forth,
        // as long as updateMirrorState stores the new value.
        this.fragment.updateMirrorState(item, !item.checked);
    }
}
