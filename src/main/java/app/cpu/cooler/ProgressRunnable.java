/*
 * Applies one progress value on the UI thread by setting the bar and the percent text. The first
 * time progress passes 50, it shows the warning view with a scale-out animation. progressAnimShown
 * is set before the animation starts, so later values above 50 skip it.
 */
package app.cpu.cooler;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.ui.binding.CpuBinding;

public final class ProgressRunnable implements Runnable {
  public final CpuActivity activity;
  public final int progress;

  public ProgressRunnable(CpuActivity activity, int progress) {
    this.activity = activity;
    this.progress = progress;
  }

  @Override public final void run() {
    CpuActivity activity1 = activity;
    int progress1 = this.progress;
    CpuBinding binding = activity1.binding;
    if (binding != null) {
      binding.progressBar.setProgress(progress1);
      activity1.binding.progressText.setText(progress1 + "%");

      // The check is strict: 50 does not trigger the warning and 51 does.
      if (progress1 > 50 && !activity1.progressAnimShown) {
        activity1.progressAnimShown = true;

        activity1.binding.warningView.setVisibility(View.VISIBLE);
        Animation loadAnimation =
            AnimationUtils.loadAnimation(activity1, R.anim.scale_out_animation);
        activity1.binding.warningView.startAnimation(loadAnimation);
      }
    }
  }
}
