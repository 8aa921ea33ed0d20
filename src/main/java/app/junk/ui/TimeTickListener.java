/*
 * Updates the cleaning screen's count-up on each animation frame. The animated fraction from 0 to
 * 1 is multiplied by totalSize, formatted, split at '#', and shown as number and unit: for a
 * 1,000-byte total, the frame at 0.5 shows the formatted size of 500.
 */
package app.junk.ui;

import android.animation.ValueAnimator;

import app.junk.scan.JunkManager;

public final class TimeTickListener implements ValueAnimator.AnimatorUpdateListener {
    public final JunkScanFragment fragment;

    public TimeTickListener(JunkScanFragment junkScanFragment) {
        this.fragment = junkScanFragment;
    }

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        JunkScanFragment junkScanFragment = this.fragment;
        long parseFloat = (long) (((Float) valueAnimator.getAnimatedValue()).floatValue() * ((float) junkScanFragment.totalSize));
        String[] split = JunkManager.getInstance().formatSizeAlt(parseFloat).split("#");
        junkScanFragment.valueText.setText(split[0]);
        junkScanFragment.unitText.setText(split[1]);
    }
}
