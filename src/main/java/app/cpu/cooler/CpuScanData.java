/*
 * Bundles the activity with two lists for ItemCheckClickListener. On each row tap, allApps is
 * cleared and refilled with the selected items of selectedApps.
 */
package app.cpu.cooler;

import antivirus.junkfile.ram.cleaner.cpu.CpuActivity;

import java.util.List;

public final class CpuScanData {
  public final CpuActivity activity;
  public final List allApps;
  public final List selectedApps;

  public CpuScanData(CpuActivity activity, List allApps, List selectedApps) {
    this.activity = activity;
    this.allApps = allApps;
    this.selectedApps = selectedApps;
  }
}
