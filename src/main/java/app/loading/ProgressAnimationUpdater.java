/*
 * Updates the scan result's size text on every animation frame, counting up toward startValue
 * bytes.
 */
package app.loading;

import android.animation.ValueAnimator;

import antivirus.cleaner.speedup.junk.R;

import app.junk.scan.JunkManager;

public final class ProgressAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ResultCollector target;
    public final long startValue;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ResultCollector target = this.target;
        long startValue = this.startValue;
        String format = target.activity.getResources().getString(R.string.result_size_format);
        // The animated value runs from 0 to 1 (see StartAnimationTask); at 0.5 with startValue
        // 2000000, the formatted size of 1000000 bytes is placed into result_size_format.
        float value = (Float) valueAnimator.getAnimatedValue() * startValue;
        String text = String.format(format, JunkManager.getInstance().formatSize((long) value));
        target.activity.statusText.setText(text);
    }

    public ProgressAnimationUpdater(ResultCollector target, long startValue) {
        this.target = target;
        this.startValue = startValue;
    }
}
