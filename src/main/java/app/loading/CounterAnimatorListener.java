/*
 * Animator callback that copies each animated integer into the activity's counter text and into
 * targetProgress. ShowItemRunnable later subtracts deductions from that field.
 */
package app.loading;

import android.animation.ValueAnimator;

import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

public final class CounterAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final InstallCleanActivity activity;

    public CounterAnimatorListener(InstallCleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // This cast assumes the animator produces Integer values, as an int animator does.
        int value = (Integer) animation.getAnimatedValue();
        activity.countText.setText(String.valueOf(value));
        activity.targetProgress = value;
    }
}
