/*
 * Carries the activity to AppScanTask and ScanResultUpdater, which cast the ScanCallback back to
 * this class to reach it.
 */
package app.cpu.cooler;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

public class ScanActivityCallback implements BatteryTemperature.ScanCallback {
  public final CpuActivity activity;

  public ScanActivityCallback(CpuActivity activity) {
    this.activity = activity;
  }
}
