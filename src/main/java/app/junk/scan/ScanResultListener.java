package app.junk.scan;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import app.ads.AdManager;
import app.junk.ui.JunkSelectionFragment;

import java.util.List;

/**
 * Receives the selected junk items and their total size from the selection screen and routes them
 * to JunkActivity's result display.
 */
public final class ScanResultListener implements JunkSelectionFragment.SelectionHost {
  public final JunkActivity activity;

  public final void onResult(List<JunkItem> list, long totalSize) {
    JunkActivity junkActivity = this.activity;
    int scanType = JunkActivity.DEFAULT_SCAN_TYPE;
    // Ignore results that arrive within 500 ms of the previous one
    boolean tooSoon = true;
    if (System.currentTimeMillis() - junkActivity.lastCheckTime >= 500) {
      tooSoon = false;
    }
    // lastCheckTime is updated on every call, dropped ones too: with a previous call at 700 ms and
    // this one at 1000 ms, the 300 ms gap drops the result and the next call is timed from 1000
    // ms.
    junkActivity.lastCheckTime = System.currentTimeMillis();
    if (!tooSoon) {
      // A size of 0 or less shows an empty result; otherwise a ready interstitial is shown first
      // and JunkResultCallback carries the list and size on to the result.
      if (totalSize <= 0) {
        junkActivity.showJunkResult(null, 0);
      } else if (AdManager.getInstance().isAdReady()) {
        AdManager.getInstance().showInterstitial(junkActivity, "JUK", new JunkResultCallback(junkActivity, list, totalSize));
      } else {
        junkActivity.showJunkResult(list, totalSize);
      }
    }
  }

  public ScanResultListener(JunkActivity junkActivity) {
    this.activity = junkActivity;
  }
}
