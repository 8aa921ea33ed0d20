/*
 * Scan listener subclass holding a WifiScanFragment; it declares no overrides of its own.
 */
package app.wifi.ui;

import antivirus.allatix.ram.cleaner.wifi.WifiScanFragment;
import wifi.audit.model.ScanListener;

public class WifiScanPresenter extends ScanListener
{
    public final WifiScanFragment fragment;

    public WifiScanPresenter(final WifiScanFragment fragment) {
        this.fragment = fragment;
    }
}
