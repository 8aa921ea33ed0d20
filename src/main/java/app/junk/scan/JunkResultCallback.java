package app.junk.scan;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import app.adlistener.AdCallback;

import java.util.List;

/** After the interstitial closes (or is skipped), the selected junk goes on to the clean page. */
public final class JunkResultCallback implements AdCallback {
  public final JunkActivity activity;
  public final List<JunkItem> items;
  public final long totalSize;

  public JunkResultCallback(JunkActivity junkActivity, List<JunkItem> list, long size) {
    this.activity = junkActivity;
    this.items = list;
    this.totalSize = size;
  }

  @Override
  public void onClose() {
    activity.showJunkResult(items, totalSize);
  }
}
