/*
 * Shows the activity's progress view and runs a 2.5 second animation from 0 to 1.
 * FileSizeAnimationListener turns each frame into a counting display of the given size.
 */
package app.allatix.bigfile.ui;

import android.view.View;
import android.animation.ValueAnimator;

import antivirus.junkfile.ram.cleaner.bigfile.BigFileActivity;

public final class StartProgressAnimationTask implements Runnable {
    public final BigFileActivity activity;
    public final long size;

    public StartProgressAnimationTask(BigFileActivity activity, long size) {
        this.activity = activity;
        this.size = size;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BigFileActivity bigFileActivity = this.activity;
        long fileSize = this.size;
        bigFileActivity.progressView.setVisibility(View.VISIBLE);
        // A failure to build or start the animator is printed and swallowed, leaving the progress
        // view visible with no count-up.
        try {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new FileSizeAnimationListener(bigFileActivity, fileSize));
            animator.setDuration(2500L);
            animator.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
