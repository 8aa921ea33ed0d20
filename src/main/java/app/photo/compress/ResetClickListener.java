package app.photo.compress;

import android.view.View;

import unnamed.PhotoListViewModel;

public final class ResetClickListener implements View.OnClickListener {
    public final PhotoCompressionTipsFragment fragment;

    public ResetClickListener(PhotoCompressionTipsFragment photoCompressionTipsFragment) {
        this.fragment = photoCompressionTipsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Both the started flag and the pending-permission flag are cleared before restarting, so
        // the restart begins from reset state.
        PhotoCompressionTipsFragment fragment = this.fragment;
        ((PhotoListViewModel) fragment.viewModel.getValue()).started = false;
        PhotoCompressState.permissionRequested = false;
        PhotoCompressView compressView = fragment.compressView;
        if (compressView != null) {
            compressView.restart();
        }
    }
}
