package app.cleaner.core.feature.junk;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import app.account.sync.Analytics;
import app.junk.scan.CleanConfirmDialog;

/**
 * Answer to JunkActivity's storage-access dialog. Confirming leaves the request to run (the scan
 * starts when access comes back); declining closes the screen.
 */
public final class AccessRequestCallback implements CleanConfirmDialog.ConfirmCallback {
  public final JunkActivity activity;

  public AccessRequestCallback(JunkActivity junkActivity) {
    this.activity = junkActivity;
  }

  @Override
  public void onConfirm() {
  }

  @Override
  public void onCancel() {
    activity.finish();
    Analytics.logEvent("JUNK_CANCEL_NO_PREM");
  }
}
