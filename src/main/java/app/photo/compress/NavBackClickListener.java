package app.photo.compress;

import android.view.View;

public final class NavBackClickListener implements View.OnClickListener {
    public final PhotoCompressStartFragment fragment;

    public NavBackClickListener(PhotoCompressStartFragment photoCompressStartFragment) {
        this.fragment = photoCompressStartFragment;
    }

    /**
     * Back from the start screen goes through compressView; with no view set the click does
     * nothing.
     */
    @Override
    public final void onClick(View view) {
        PhotoCompressView compressView = this.fragment.compressView;
        if (compressView != null) {
            compressView.goBack();
        }
    }
}
