package app.cpu.cooler;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.home.ui.ConfirmDialog;

/**
 * Confirming the quit dialog closes the cooler screen.
 */
public final class ConfirmListener implements ConfirmDialog.Callback {
  public final CpuActivity activity;

  public ConfirmListener(CpuActivity activity) {
    this.activity = activity;
  }

  @Override public final void onConfirm() {
    activity.finish();
  }
}
