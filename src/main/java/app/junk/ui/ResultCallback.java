/*
 * Ties a JunkScanFragment to the FileDeleteTask it starts, as that task's JunkManager.Marker.
 */
package app.junk.ui;

import app.junk.scan.JunkManager;

public final class ResultCallback implements JunkManager.Marker {
    public final JunkScanFragment fragment;

    public ResultCallback(JunkScanFragment junkScanFragment) {
        this.fragment = junkScanFragment;
    }
}
