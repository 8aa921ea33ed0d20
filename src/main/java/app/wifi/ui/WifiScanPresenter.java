package app.wifi.ui;

import antivirus.allatix.ram.cleaner.wifi.WifiScanFragment;

/**
 * Holds the wifi scan fragment it was created for.
 */
public class WifiScanPresenter extends h.j.b.c.e_2
{
    public final WifiScanFragment fragment;

    public WifiScanPresenter(final WifiScanFragment fragment) {
        this.fragment = fragment;
    }
}
