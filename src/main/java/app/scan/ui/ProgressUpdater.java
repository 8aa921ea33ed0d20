/*
 * The ObjectAnimator moves the bar's progress property itself. This listener only copies each
 * animated integer into the percent text through showPercent, so 42 shows as 42 %.
 */
package app.scan.ui;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final VirusScanFragment fragment;

    public ProgressUpdater(VirusScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        VirusScanFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        Integer animator = (Integer) valueAnimator.getAnimatedValue();
        fragment.showPercent(animator);
    }
}
