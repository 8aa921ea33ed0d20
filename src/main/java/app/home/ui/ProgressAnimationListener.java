/*
 * Watches the launch progress animation frame by frame. Once an app-open ad is available, it
 * replaces that animation with a short final run to 100. The new animator finishes through
 * LaunchActivity.ProgressEndListener and is stored in the activity's progressAnimator so the
 * activity can reach it.
 */
package app.home.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ProgressBar;

import antivirus.allatix.ram.cleaner.home.LaunchActivity;

import app.ads.AppOpenAdManager;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressBar progressBar;
    public final LaunchActivity activity;

    public ProgressAnimationListener(ProgressBar progressBar, LaunchActivity activity) {
        this.progressBar = progressBar;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ProgressBar pb = this.progressBar;
        LaunchActivity act = this.activity;

        if (AppOpenAdManager.INSTANCE.isAdAvailable()) {
            // Cancelling first stops further updates from this animator, so the swap happens once
            // per animator.
            animation.cancel();
            int progress = pb.getProgress();
            // Starts from the current value but at most 99, so the bar always visibly moves. For
            // example, progress 100 restarts at 99 and reaches 100 in 500 ms.
            int start = progress >= 100 ? 99 : progress;

            ObjectAnimator lastProgress = ObjectAnimator.ofInt(pb, "progress", start, 100);
            lastProgress.setDuration(500L);
            lastProgress.addListener(new LaunchActivity.ProgressEndListener(act));
            lastProgress.start();
            act.progressAnimator = lastProgress;
        }
    }
}
