/*
 * Move listener for a pager item with two images. On each move, firstImage is set to the zoom of
 * secondImage, so the first image follows the second.
 */
package app.photo.compress;

import com.ortiz.touchview.TouchImageView;

import app.ui.binding.ImagePagerItemBinding;

public final class ZoomResetListener implements TouchImageView.OnTouchImageViewListener {
    public final ImagePagerItemBinding binding;

    public ZoomResetListener(ImagePagerItemBinding imagePagerItemBinding) {
        this.binding = imagePagerItemBinding;
    }

    @Override
    public final void onMove() {
        ImagePagerItemBinding binding = this.binding;
        binding.firstImage.setZoom(binding.secondImage);
    }
}
