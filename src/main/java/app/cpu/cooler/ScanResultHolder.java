/*
 * Holds the activity and the list whose size ProcessKillTask and AppIconUpdater show as the total
 * in the clean progress count.
 */
package app.cpu.cooler;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import java.util.List;

public class ScanResultHolder implements BatteryTemperature.ResultCallback {
  public final CpuActivity activity;
  public final List apps;

  public ScanResultHolder(CpuActivity activity, List apps) {
    this.activity = activity;
    this.apps = apps;
  }
}
