/*
 * Click handler for the compress progress screen. It asks the progress fragment for its navigator
 * when clicked and calls goBack on it; when no navigator is returned, the click is ignored.
 */
package app.photo.compress;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {
    public final PhotoCompressProgressFragment fragment;

    public BackButtonListener(PhotoCompressProgressFragment photoCompressFragment) {
        this.fragment = photoCompressFragment;
    }

    @Override
    public final void onClick(View view) {
        PhotoCompressView compressView = this.fragment.getNavigator();
        if (compressView != null) {
            compressView.goBack();
        }
    }
}
