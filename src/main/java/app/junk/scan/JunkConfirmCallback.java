package app.junk.scan;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import app.home.ui.ConfirmDialog;

/** Confirming the leave-the-scan dialog closes the junk screen. */
public final class JunkConfirmCallback implements ConfirmDialog.Callback {
  public final JunkActivity activity;

  public JunkConfirmCallback(JunkActivity junkActivity) {
    this.activity = junkActivity;
  }

  @Override
  public final void onConfirm() {
    activity.finish();
  }
}
