// Stand-in for the cloud virus-scan SDK the app was built with (its classes are known here only
// under obfuscated names, so this stand-in has its own names). Events of a scan, called on the main looper.
package stubs.virusscan;

import java.util.List;

public abstract class ScanListener {
    public abstract void onScanStarted();

    /** The package at position current (1-based) of total has been scanned. */
    public abstract void onScanProgress(int current, int total, AppInfo info);

    /** Every package has been scanned; results holds one verdict per package. */
    public abstract void onScanFinished(List<AppInfo> results);

    /** The scan could not run; no further events follow. */
    public abstract void onScanError(int errorCode, String message);

    /** The scan was stopped before it finished; this stand-in has no way to stop a scan. */
    public abstract void onScanCanceled();
}
