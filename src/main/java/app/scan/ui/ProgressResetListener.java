/*
 * Sets the progress bar back to 0 when the 13 s animator starts and when it is cancelled. Real
 * progress from CloudScanListener or the countdown then begins from an empty bar.
 */
package app.scan.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class ProgressResetListener extends AnimatorListenerAdapter {

    public final VirusScanFragment fragment;

    public ProgressResetListener(VirusScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        VirusScanFragment.updateProgress(fragment, 0);
    }

    @Override
    public void onAnimationStart(Animator animator) {

        super.onAnimationStart(animator);
        VirusScanFragment.updateProgress(fragment, 0);
    }
}
