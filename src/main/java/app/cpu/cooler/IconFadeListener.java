/*
 * The second step of the per-app icon animation. When the fade-out ends, it hides iconOut, shows
 * the same icon in iconIn and starts the fade-in, whose own listener hides iconIn at the end.
 * After both animations finish, the icon is out of view.
 */
package app.cpu.cooler;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

public class IconFadeListener implements Animation.AnimationListener {
  public final CpuActivity activity;
  public final Drawable icon;

  public IconFadeListener(CpuActivity activity, Drawable icon) {
    this.activity = activity;
    this.icon = icon;
  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.binding.iconOut.setVisibility(View.GONE);
    activity.binding.iconIn.setImageDrawable(icon);
    activity.binding.iconIn.setVisibility(View.VISIBLE);

    // A new listener replaces the previous one on the shared fade-in animation each time.
    activity.iconFadeIn.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationEnd(Animation animation) {
        activity.binding.iconIn.setVisibility(View.GONE);
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }

      @Override public void onAnimationStart(Animation animation) {
      }
    });

    CpuActivity activity1 = activity;
    activity1.binding.iconIn.startAnimation(activity1.iconFadeIn);
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }

  @Override public void onAnimationStart(Animation animation) {
  }
}
