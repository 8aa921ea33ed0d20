/*
 * ProcessKillTask posts this to the UI thread when cleaning ends. It calls showNoResult on the
 * activity and does nothing else.
 */
package app.cpu.cooler;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

public final class ScanEndRunnable implements Runnable {
  public final ScanResultHolder holder;

  public ScanEndRunnable(ScanResultHolder holder) {
    this.holder = holder;
  }

  @Override public final void run() {
    CpuActivity activity = holder.activity;
    int i = CpuActivity.scanRequestCode;
    activity.showNoResult();
  }
}
