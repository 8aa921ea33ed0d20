/*
 * Click handler for the compress fragment. It fetches the fragment's navigator when clicked and
 * calls goBack on it, doing nothing when the navigator is null.
 */
package app.photo.compress;

import android.view.View;

public final class NavBackClickListener implements View.OnClickListener {
    public final PhotoCompressFragment fragment;

    public NavBackClickListener(PhotoCompressFragment photoCompressFragment) {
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
