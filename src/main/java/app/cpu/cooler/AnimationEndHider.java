/*
 * Hides the activity's warning view when an animation it listens to finishes. The start and repeat
 * callbacks do nothing, so only the end of the animation changes the screen.
 */
package app.cpu.cooler;

import android.view.View;
import android.view.animation.Animation;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

public class AnimationEndHider implements Animation.AnimationListener {
  public final CpuActivity activity;

  public AnimationEndHider(CpuActivity activity) {
    this.activity = activity;
  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.binding.warningView.setVisibility(View.GONE);
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }

  @Override public void onAnimationStart(Animation animation) {
  }
}
