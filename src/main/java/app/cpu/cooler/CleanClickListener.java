/*
 * Handles the clean button. It logs an analytics event and, unless the activity is flagged
 * destroyed, asks AdManager to show an interstitial for "CPU". The attached CleanDialogListener
 * starts cleaning afterwards. The apps list is passed by reference, so selection changes made
 * before the ad finishes are included.
 */
package app.cpu.cooler;

import android.view.View;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.account.sync.Analytics;
import app.ads.AdManager;

import java.util.List;

public final class CleanClickListener implements View.OnClickListener {
  public final CpuActivity activity;
  public final List apps;

  public CleanClickListener(CpuActivity activity, List apps) {
    this.activity = activity;
    this.apps = apps;
  }

  @Override public final void onClick(View v) {
    CpuActivity activity1 = activity;
    List apps1 = this.apps;
    Analytics.logEvent("COOLER_MID_CLICK");
    if (!activity1.destroyed) {
      AdManager.getInstance()
          .showInterstitial(activity1, "CPU", new CleanDialogListener(activity1, apps1));
    }
  }
}
