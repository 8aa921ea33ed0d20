/*
 * Opens a ConfirmDialog with a ConfirmListener for the activity. If building or showing the dialog
 * throws, the activity is finished instead.
 */
package app.cpu.cooler;

import android.view.View;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import app.home.ui.ConfirmDialog;

public final class InfoClickListener implements View.OnClickListener {
  public final CpuActivity activity;

  public InfoClickListener(CpuActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(View v) {
    CpuActivity activity1 = activity;
    try {
      new ConfirmDialog(activity1, new ConfirmListener(activity1), "", false).show();
    } catch (Exception e) {
      activity1.finish();
    }
  }
}
