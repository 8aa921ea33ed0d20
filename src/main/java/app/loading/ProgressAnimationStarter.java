/*
 * Runnable that animates the activity's progress from its current value up to 100 over 600 ms per
 * step, so 3 steps take 1800 ms; InstallProgressUpdaterAlt writes every frame back to the
 * activity.
 */
package app.loading;

import android.animation.ValueAnimator;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

public final class ProgressAnimationStarter implements Runnable {
    public final InstallCleanActivity activity;
    public final int steps;

    public ProgressAnimationStarter(InstallCleanActivity activity, int steps) {
        this.activity = activity;
        this.steps = steps;
    }

    @Override public void run() {
        InstallCleanActivity a = activity;
        int extra = steps;
        ValueAnimator anim = ValueAnimator.ofInt(a.progress, 100);
        anim.addUpdateListener(new InstallProgressUpdaterAlt(a));
        anim.setDuration(extra * 600);
        anim.start();
    }
}
