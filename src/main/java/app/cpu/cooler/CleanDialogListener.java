/*
 * Starts cleaning the given apps when the interstitial closes, fails or is skipped. Each of these
 * paths clears AdManager's interListener before calling CpuActivity.cleanApps, and each call
 * starts cleaning again. Load, show and click events do nothing.
 */
package app.cpu.cooler;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.ads.AdManager;
import app.adlistener.AdCallback;

import java.util.List;

public class CleanDialogListener implements AdCallback {
  public final CpuActivity activity;
  public final List apps;

  public CleanDialogListener(CpuActivity activity, List apps) {
    this.activity = activity;
    this.apps = apps;
  }

  @Override public void onAdLoaded() {
  }

  @Override public void onAdFailed() {
    AdManager.getInstance().interListener = null;
    CpuActivity.cleanApps(activity, apps);
  }

  @Override public void onAdSkipped() {
    AdManager.getInstance().interListener = null;
    CpuActivity.cleanApps(activity, apps);
  }

  @Override public void onAdShown() {
  }

  @Override public void onAdClicked() {
  }

  @Override public void onClose() {
    AdManager.getInstance().interListener = null;
    CpuActivity.cleanApps(activity, apps);
  }
}
