/*
 * Click handler bound to one pair item of the mirror preview. Each click passes the inverse of
 * that item's checked flag to the fragment's updateMirrorState.
 */
package app.photo.compress;

import android.view.View;

import app.photo.compress.ui.select.PairItem;

public final class CheckToggleAltListener implements View.OnClickListener {
    public final PhotoMirrorPreviewFragment fragment;
    public final PairItem.NormalItem item;

    public CheckToggleAltListener(PhotoMirrorPreviewFragment photoMirrorPreviewFragment, PairItem.NormalItem normalItem) {
        this.fragment = photoMirrorPreviewFragment;
        this.item = normalItem;
    }

    @Override
    public final void onClick(View view) {
        PairItem.NormalItem item = this.item;
        // The flag is read when the click happens, not when the listener is built, so repeated
        // clicks alternate between checked and unchecked.
        this.fragment.updateMirrorState(item, !item.checked);
    }
}
