/*
 * Move listener for a two-image grid. Every move copies the zoom of firstTouchImage onto
 * secondTouchImage, so the second image mirrors the first.
 */
package app.photo.compress;

import com.ortiz.touchview.TouchImageView;

import app.ui.binding.TouchImageGridBinding;

public final class ZoomPairResetListener implements TouchImageView.OnTouchImageViewListener {
    public final TouchImageGridBinding binding;

    public ZoomPairResetListener(TouchImageGridBinding touchImageGridBinding) {
        this.binding = touchImageGridBinding;
    }

    @Override
    public final void onMove() {
        TouchImageGridBinding binding = this.binding;
        binding.secondTouchImage.setZoom(binding.firstTouchImage);
    }
}
