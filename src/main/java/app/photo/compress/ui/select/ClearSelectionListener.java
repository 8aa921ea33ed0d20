/*
 * Click handler that forwards each tap to the pair fragment's clearSelection and ignores the
 * clicked view.
 */
package app.photo.compress.ui.select;

import android.view.View;

public final class ClearSelectionListener implements View.OnClickListener {
    public final PhotoPairFragment fragment;

    public ClearSelectionListener(PhotoPairFragment photoPairFragment) {
        this.fragment = photoPairFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.clearSelection();
    }
}
