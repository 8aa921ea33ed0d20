/*
 * Implements JunkScanFragment.ScanHost by keeping the JunkActivity it was created with.
 */
package app.junk.scan;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import app.junk.ui.JunkScanFragment;

public final class JunkCallback implements JunkScanFragment.ScanHost {
  public final JunkActivity activity;

  public JunkCallback(JunkActivity junkActivity) {
    this.activity = junkActivity;
  }
}
