/*
 * Animator update handler that counts a size up across the activity's two tab texts. Each frame
 * scales totalSize by the animated fraction, formats the result and splits it into a number and a
 * unit.
 */
package app.appmanager.ui;

import android.animation.ValueAnimator;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.AppManagerActivityCallback;

import app.junk.scan.JunkManager;

import java.util.Objects;

public final class SizeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppManagerActivityCallback owner;
    public final long totalSize;

    public SizeAnimatorListener(AppManagerActivityCallback owner, long j) {
        this.owner = owner;
        this.totalSize = j;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AppManagerActivityCallback callback = this.owner;
        long j = this.totalSize;
        Objects.requireNonNull(callback);
        // The animated value must be a Float; for example, 0.25 with a totalSize of 4000 gives
        // 1000 bytes to format.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue() * j;
        // The formatted size comes as "value#unit"
        String[] formatSizeAlt = JunkManager.getInstance().formatSizeAlt((long) floatValue).split("#");
        callback.activity.firstTabText.setText(formatSizeAlt[0]);
        // Index 1 exists only when the formatted text contains the separator.
        callback.activity.secondTabText.setText(formatSizeAlt[1]);
    }
}
