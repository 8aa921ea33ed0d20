/*
 * Keeps two pager images zoomed together. Whenever the first image's view reports a move,
 * secondImage copies the zoom and position of firstImage through setZoom.
 */
package app.photo.compress;

import com.ortiz.touchview.TouchImageView;

import app.ui.binding.ImagePagerItemBinding;

public final class ZoomDefaultListener implements TouchImageView.OnTouchImageViewListener {
    public final ImagePagerItemBinding binding;

    public ZoomDefaultListener(ImagePagerItemBinding imagePagerItemBinding) {
        this.binding = imagePagerItemBinding;
    }

    @Override
    public final void onMove() {
        ImagePagerItemBinding binding = this.binding;
        binding.secondImage.setZoom(binding.firstImage);
    }
}
