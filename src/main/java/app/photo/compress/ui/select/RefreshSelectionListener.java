/*
 * Click handler that calls the pair fragment's clearSelection on every tap, without using the
 * clicked view.
 */
package app.photo.compress.ui.select;

import android.view.View;

public final class RefreshSelectionListener implements View.OnClickListener {
    public final PhotoPairFragment fragment;

    public RefreshSelectionListener(PhotoPairFragment photoPairFragment) {
        this.fragment = photoPairFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.clearSelection();
    }
}
