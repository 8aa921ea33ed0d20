/*
 * Update listener for the 0 to 99 ValueAnimator that startInit runs for 3 s. Each value sets both
 * the percent text and the bar, so 57 gives 57 % and progress 57. Nothing is drawn while the
 * binding or its subtitle is null.
 */
package app.scan.ui;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ScanAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final VirusScanFragment fragment;
    public final ValueAnimator animator;

    public ScanAnimatorUpdater(VirusScanFragment fragment, ValueAnimator animator) {

        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        VirusScanFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Integer num = (Integer) valueAnimator.getAnimatedValue();
        if (fragment.binding == null || fragment.binding.subtitle == null) {
        } else {
            fragment.binding.subtitle.setText(String.format("%1$d %%", num));
            fragment.binding.progress.setProgress(num);
        }
    }
}
