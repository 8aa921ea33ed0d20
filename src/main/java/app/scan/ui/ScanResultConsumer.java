/*
 * Ends the fallback. If the fragment is still added, it replaces scanMessages with the loaded list
 * and cancels the 13 s animator, which resets the bar through ProgressResetListener. It then
 * starts the countdown at once, without the 3 s wait ListReadyConsumer uses.
 */
package app.scan.ui;

import android.animation.ObjectAnimator;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class ScanResultConsumer implements Consumer {
    public final VirusScanFragment fragment;
    public final ObjectAnimator animator;

    public ScanResultConsumer(VirusScanFragment fragment, ObjectAnimator animator) {
        this.fragment = fragment;
        this.animator = animator;
    }

    @Override
    public final void accept(Object o) {
        VirusScanFragment fragment = this.fragment;
        ObjectAnimator animator = this.animator;
        List list = (List) o;
        if (!fragment.isAdded()) {
        } else {
            fragment.scanMessages.clear();
            fragment.scanMessages.addAll(list);
            animator.cancel();
            fragment.startCountdown();
        }
    }
}
