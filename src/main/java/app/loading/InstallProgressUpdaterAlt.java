/*
 * Per-frame update identical to InstallProgressUpdater: each animated integer is stored in the
 * activity's progress field and shown on its bar; ProgressAnimationStarter attaches this listener
 * when animating up to 100.
 */
package app.loading;

import android.animation.ValueAnimator;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import java.util.Objects;

public final class InstallProgressUpdaterAlt implements ValueAnimator.AnimatorUpdateListener {
    public final InstallCleanActivity activity;

    public InstallProgressUpdaterAlt(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        InstallCleanActivity a = activity;
        Objects.requireNonNull(a);
        int prog = a.progress = (Integer) animation.getAnimatedValue();
        a.progressBar.setProgress(prog);
    }
}
