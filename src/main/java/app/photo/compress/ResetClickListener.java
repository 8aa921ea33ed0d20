package app.photo.compress;

import android.view.View;

public final class ResetClickListener implements View.OnClickListener {
    public final PhotoCompressionTipsFragment fragment;

    public ResetClickListener(PhotoCompressionTipsFragment photoCompressionTipsFragment) {
        this.fragment = photoCompressionTipsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both the sample-shown flag and the pending-permission flag are cleared before the
        // preview opens, so it starts again from the sample.
        PhotoCompressionTipsFragment fragment = this.fragment;
        fragment.getViewModel().setFirstLoad(false);
        PhotoCompressFlagsKt.setRunning(false);
        PhotoCompressView compressView = fragment.getTipsController();
        if (compressView != null) {
            compressView.openMirrorPreview();
        }
    }
}
