/*
 * Runs a count-up: a float animator goes from 0 to 1, and ProgressAnimationUpdater scales each
 * frame by from. It needs a Looper thread, so ScanAppsTask posts it with runOnUiThread.
 */
package app.loading;

import android.animation.ValueAnimator;

import app.battery2.CubicBezierInterpolator;

public final class StartAnimationTask implements Runnable {
    public final ResultCollector target;
    public final long from;
    public final long duration;

    @Override
    public final void run() {
        ResultCollector target = this.target;
        long from = this.from;
        long duration = this.duration;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(new ProgressAnimationUpdater(target, from));
        // The cubic Bézier (0.6, 0, 0.6, 1) eases in and out, so the count starts slowly and
        // settles gently at the end.
        animator.setInterpolator(new CubicBezierInterpolator(0.6F, 0.0F, 0.6F, 1.0F));
        animator.setDuration(duration);
        animator.start();
    }

    public StartAnimationTask(ResultCollector target, long from, long duration) {
        this.target = target;
        this.from = from;
        this.duration = duration;
    }
}
