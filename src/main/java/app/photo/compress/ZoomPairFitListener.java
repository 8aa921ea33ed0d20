/*
 * Zoom sync for the two touch images in a grid. On a move callback, firstTouchImage copies its
 * zoom from secondTouchImage, so the first follows the second.
 */
package app.photo.compress;

import com.ortiz.touchview.TouchImageView;

import app.ui.binding.TouchImageGridBinding;

public final class ZoomPairFitListener implements TouchImageView.OnTouchImageViewListener {
    public final TouchImageGridBinding binding;

    public ZoomPairFitListener(TouchImageGridBinding touchImageGridBinding) {
        this.binding = touchImageGridBinding;
    }

    @Override
    public final void onMove() {
        TouchImageGridBinding binding = this.binding;
        binding.firstTouchImage.setZoom(binding.secondTouchImage);
    }
}
