/*
 * Animator listener that copies each frame's value into one WifiScanItem's percent, then asks the
 * adapter to rebind all rows.
 */
package app.wifi.ui;

import android.animation.ValueAnimator;

public final class WifiScanAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final WifiScanItem item;
    public final WifiScanAdapter adapter;

    public WifiScanAnimationListener(final WifiScanItem item, final WifiScanAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        // The cast requires an integer animator such as ValueAnimator.ofInt; a float animator
        // throws ClassCastException here.
        this.item.percent = (Integer) valueAnimator.getAnimatedValue();
        this.adapter.notifyDataSetChanged();
    }
}
