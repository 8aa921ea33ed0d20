/*
 * Animator listener that drives one cleaning step's progress bar. When the animated integer
 * reaches 100 it hides the bar's container, shows the result text and advances the activity's
 * overall progress by this step's mode value. Mode 0 also fills that text with the formatted freed
 * size.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.fulldlg.InstallCleanActivity;

import app.junk.scan.JunkManager;

import java.util.Objects;

public final class CleanProgressUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final InstallCleanActivity activity;
    public final RelativeLayout progressContainer;
    public final TextView percentText;
    public final int mode;
    public final long sizeBytes;
    public final ProgressBar progressBar;

    public CleanProgressUpdater(
            InstallCleanActivity activity,
            RelativeLayout progressContainer,
            TextView percentText,
            int mode,
            long sizeBytes,
            ProgressBar progressBar
    ) {
        this.activity = activity;
        this.progressContainer = progressContainer;
        this.percentText = percentText;
        this.mode = mode;
        this.sizeBytes = sizeBytes;
        this.progressBar = progressBar;
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        InstallCleanActivity a = activity;
        RelativeLayout container = progressContainer;
        TextView percent = percentText;
        int modeVal = mode;
        long size = sizeBytes;
        ProgressBar bar = progressBar;
        Objects.requireNonNull(a);
        int val = (Integer) animation.getAnimatedValue();
        // Only an exact 100 finishes the step, so the animator must be an int animator ending at
        // 100; a range that never yields 100 never hides the container or advances progress.
        if (val == 100) {
            container.setVisibility(View.GONE);
            percent.setVisibility(View.VISIBLE);
            // For any other mode the text view keeps whatever text it already holds.
            if (modeVal == 0) {
                String fmt = a.getResources().getString(R.string.clean_install_format);
                String size2 = JunkManager.getInstance().formatSize(size);
                percent.setText(String.format(fmt, size2));
            }
            a.advanceProgress(modeVal);
        }
        // The bar is set on every frame, including the final 100 after the container swap.
        bar.setProgress(val);
    }
}
