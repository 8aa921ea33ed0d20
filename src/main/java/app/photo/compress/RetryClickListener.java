package app.photo.compress;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final PhotoMirrorPreviewFragment fragment;

    public RetryClickListener(PhotoMirrorPreviewFragment photoMirrorPreviewFragment) {
        this.fragment = photoMirrorPreviewFragment;
    }

    /**
     * Forwards the click to the preview fragment's next step; the clicked view itself is unused.
     */
    @Override
    public final void onClick(View view) {
        this.fragment.navigateToNext();
    }
}
