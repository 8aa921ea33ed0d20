/*
 * Animator listener that stores each animated integer in InstallCleanActivity.progress and shows
 * it on the activity's progress bar, so the field mirrors the last frame shown and a later
 * animation can start from it.
 */
package app.loading;

import android.animation.ValueAnimator;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import java.util.Objects;

public final class InstallProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InstallCleanActivity activity;

    public InstallProgressUpdater(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        InstallCleanActivity a = activity;
        Objects.requireNonNull(a);
        int prog = a.progress = (Integer) animation.getAnimatedValue();
        a.progressBar.setProgress(prog);
    }
}
