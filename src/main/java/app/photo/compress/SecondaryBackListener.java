/*
 * Click handler on the compress result screen. It gets the result fragment's callback and calls
 * goBack on it; when no callback is set, the click has no effect.
 */
package app.photo.compress;

import android.view.View;

public final class SecondaryBackListener implements View.OnClickListener {
    public final PhotoCompressResultFragment fragment;

    public SecondaryBackListener(PhotoCompressResultFragment photoCompressResultFragment) {
        this.fragment = photoCompressResultFragment;
    }

    @Override
    public final void onClick(View view) {
        PhotoCompressView compressView = this.fragment.getCallback();
        if (compressView != null) {
            compressView.goBack();
        }
    }
}
