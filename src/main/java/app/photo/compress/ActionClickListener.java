package app.photo.compress;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final PhotoCompressionTipsFragment fragment;

    public ActionClickListener(PhotoCompressionTipsFragment photoCompressionTipsFragment) {
        this.fragment = photoCompressionTipsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Without a tipsController the click does nothing; goBack is reached only when it is set.
        PhotoCompressView compressView = this.fragment.getTipsController();
        if (compressView != null) {
            compressView.goBack();
        }
    }
}
