package app.photo.compress;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final PhotoCompressionTipsFragment fragment;

    public ActionClickListener(PhotoCompressionTipsFragment photoCompressionTipsFragment) {
        this.fragment = photoCompressionTipsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Without a compressView the click does nothing; performAction is reached only when the
        // view is set.
        PhotoCompressView compressView = this.fragment.compressView;
        if (compressView != null) {
            compressView.performAction();
        }
    }
}
