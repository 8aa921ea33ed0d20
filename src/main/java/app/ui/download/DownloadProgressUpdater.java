/*
 * Counts the freed size up on screen: each frame multiplies the animated value by totalSize and
 * shows the formatted number and its unit in two text views.
 */
package app.ui.download;

import android.animation.ValueAnimator;

import antivirus.junkfile.ram.cleaner.download.DownloadActivity;

import app.junk.scan.JunkManager;

public final class DownloadProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final DownloadActivity.DownloadScanListener listener;
    public final long totalSize;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        DownloadActivity.DownloadScanListener listener = this.listener;
        long totalSize = this.totalSize;
        float value = (Float) valueAnimator.getAnimatedValue() * totalSize;
        // The formatted size comes as "value#unit".
        String[] parts = JunkManager.getInstance().formatSizeParts((long) value).split("#");
        listener.activity.sizeValueText.setText(parts[0]);
        listener.activity.sizeUnitText.setText(parts[1]);
    }

    public DownloadProgressUpdater(DownloadActivity.DownloadScanListener listener, long totalSize) {
        this.listener = listener;
        this.totalSize = totalSize;
    }
}
