/*
 * On each animation frame, scales the total size by the animator's current fraction. It shows the
 * formatted result in the activity's value and unit views, so the display counts up from zero to
 * the full size.
 */
package app.allatix.bigfile.ui;

import android.animation.ValueAnimator;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

import app.junk.scan.JunkManager;

public final class FileSizeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BigFileActivity activity;
    public final long totalSize;

    public FileSizeAnimationListener(BigFileActivity activity, long totalSize) {
        this.activity = activity;
        this.totalSize = totalSize;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        BigFileActivity bigFileActivity = this.activity;
        long fileSize = this.totalSize;
        // the formatted size comes as "value#unit"
        String[] parts = JunkManager.getInstance().formatSizeParts((long) (fileSize * ((Float) animation.getAnimatedValue()).floatValue())).split("#");
        // A total of 2000 bytes at fraction 0.5 formats 1000 bytes. The formatted string must
        // contain #, or reading parts[1] throws.
        bigFileActivity.sizeValueText.setText(parts[0]);
        bigFileActivity.sizeUnitText.setText(parts[1]);
    }
}
