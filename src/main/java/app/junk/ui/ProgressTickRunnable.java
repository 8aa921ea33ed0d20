/*
 * Posted to the main thread for each progress step. It shows a random tip when there is one, draws
 * the current progress on the bar and the percent text, and reveals the host's junk container with
 * a zoom animation once.
 */
package app.junk.ui;

import antivirus.cleaner.speedup.junk.R;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import java.util.Random;

public final class ProgressTickRunnable implements Runnable {
    public final JunkProgressFragment fragment;

    public ProgressTickRunnable(JunkProgressFragment junkProgressFragment) {
        this.fragment = junkProgressFragment;
    }

    public final void run() {
        JunkProgressFragment junkProgressFragment = this.fragment;
        if (!junkProgressFragment.tips.isEmpty()) {
            junkProgressFragment.tipText.setText(junkProgressFragment.tips.get(new Random().nextInt(junkProgressFragment.tips.size())));
        }
        // The reveal waits until progress passes 55 and scanFinished is set, and finished stops it
        // from running twice. The listener must be a JunkActivity.ProgressCallback.
        if (junkProgressFragment.progress > 55 && junkProgressFragment.scanFinished && !junkProgressFragment.finished && junkProgressFragment.listener != null) {
            junkProgressFragment.finished = true;
            JunkActivity.ProgressCallback host = (JunkActivity.ProgressCallback) junkProgressFragment.listener;
            host.activity.junkContainer.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(host.activity, R.anim.zoom_in);
            host.activity.junkContainer.startAnimation(loadAnimation);
        }
        junkProgressFragment.progressBar.setProgress(junkProgressFragment.progress);
        junkProgressFragment.percentText.setText(junkProgressFragment.progress + "%");
    }
}
