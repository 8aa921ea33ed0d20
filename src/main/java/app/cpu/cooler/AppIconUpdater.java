/*
 * Runs on the UI thread once per app during cleaning. It shows the progress count and fades the
 * app's icon out, and IconFadeListener then fades the same icon back in.
 */
package app.cpu.cooler;

import android.graphics.drawable.Drawable;
import android.view.View;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.ui.binding.CpuBinding;

import java.util.List;

public final class AppIconUpdater implements Runnable {
  public final ScanResultHolder holder;
  public final Drawable icon;
  public final int count;
  public final List apps;

  public AppIconUpdater(ScanResultHolder holder, Drawable icon, int count, List apps) {
    this.holder = holder;
    this.icon = icon;
    this.count = count;
    this.apps = apps;
  }

  @Override public final void run() {
    ScanResultHolder holder1 = holder;
    Drawable icon1 = this.icon;
    int count1 = this.count;
    List apps1 = this.apps;
    CpuActivity activity = holder1.activity;
    int total = apps1.size();

    CpuBinding binding = activity.binding;
    // When the activity's binding is null, nothing is updated. The count is one-based, so the
    // third of 25 apps shows "3/25".
    if (binding != null) {
      binding.progressCountText.setText(count1 + "/" + total);
      activity.binding.iconOut.setImageDrawable(icon1);
      activity.binding.iconOut.setVisibility(View.VISIBLE);

      // A fresh listener is set on the shared fade-out animation before each start, so its end
      // callback always receives this run's icon.
      activity.iconFadeOut.setAnimationListener(new IconFadeListener(activity, icon1));
      activity.binding.iconOut.startAnimation(activity.iconFadeOut);
    }
  }
}
