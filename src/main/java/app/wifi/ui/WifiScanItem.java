package app.wifi.ui;

/**
 * One row of the Wi-Fi scan list: its title, how long its bar takes to fill, when it starts
 * (milliseconds after the scan starts) and how full it is now (0-100).
 */
public class WifiScanItem {
    public final String title;
    public final long duration;
    public final long startDelay;
    public int percent;

    public WifiScanItem(String title, long duration, long startDelay, int percent) {
        this.title = title;
        this.duration = duration;
        this.startDelay = startDelay;
        this.percent = percent;
    }
}
