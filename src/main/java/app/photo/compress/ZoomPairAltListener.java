/*
 * Zoom sync for a grid of two touch images. On each move callback, secondTouchImage takes its zoom
 * from firstTouchImage, so the second follows the first.
 */
package app.photo.compress;

import com.ortiz.touchview.TouchImageView;

import app.ui.binding.TouchImageGridBinding;

public final class ZoomPairAltListener implements TouchImageView.OnTouchImageViewListener {
    public final TouchImageGridBinding binding;

    public ZoomPairAltListener(TouchImageGridBinding touchImageGridBinding) {
        this.binding = touchImageGridBinding;
    }

    @Override
    public final void onMove() {
        TouchImageGridBinding binding = this.binding;
        binding.secondTouchImage.setZoom(binding.firstTouchImage);
    }
}
