/*
 * Touch-image move listener for a two-image grid. Each move makes firstTouchImage match the zoom
 * of secondTouchImage through setZoom, so the second image leads.
 */
package app.photo.compress;

import com.ortiz.touchview.TouchImageView;

import app.ui.binding.TouchImageGridBinding;

public final class ZoomPairListener implements TouchImageView.OnTouchImageViewListener {
    public final TouchImageGridBinding binding;

    public ZoomPairListener(TouchImageGridBinding touchImageGridBinding) {
        this.binding = touchImageGridBinding;
    }

    @Override
    public final void onMove() {
        TouchImageGridBinding binding = this.binding;
        binding.firstTouchImage.setZoom(binding.secondTouchImage);
    }
}
