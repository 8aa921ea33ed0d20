/*
 * Holds the adapter, package name, threat item and list position for an uninstall that
 * UninstallClickListener starts; it is stored on the adapter's removal receiver for that receiver
 * to use later.
 */
package app.scan.ui;

public final class PendingUndoAction implements ThreatAdapter.PackageRemovedReceiver.RemovalRequest {
    public final ThreatAdapter adapter;
    public final String packageName;
    public final int position;
    public final ThreatItem virus;

    public PendingUndoAction(ThreatAdapter threatAdapter, String packageName, ThreatItem threatItem, int position) {
        this.adapter = threatAdapter;
        this.packageName = packageName;
        this.virus = threatItem;
        this.position = position;
    }
}
