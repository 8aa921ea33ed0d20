/*
 * Receives JunkManager scan events and writes them into the JunkProgressFragment fields that
 * ScanRunnable and ProgressTickRunnable read. Failure strings become tips, the start event sets
 * scanFinished, and the finish event stores the groups and ends the scanning loop.
 */
package app.junk.ui;

import app.junk.scan.JunkGroup;
import app.junk.scan.JunkManager;

import java.util.List;

public class ScanProgressCallback implements JunkManager.ScanListener {
    public final JunkProgressFragment fragment;

    public ScanProgressCallback(JunkProgressFragment junkProgressFragment) {
        this.fragment = junkProgressFragment;
    }

    public void onFailed(String str) {
        // Null messages are skipped, so tips holds only strings that can be displayed.
        if (str != null) {
            this.fragment.tips.add(str);
        }
    }

    public void onFinished(List<JunkGroup> list) {
        JunkProgressFragment junkProgressFragment = this.fragment;
        // Clearing scanning lets ScanRunnable leave its first loop, so groups is set first.
        junkProgressFragment.groups = list;
        junkProgressFragment.scanning = false;
    }

    public void onStarted() {
        this.fragment.scanFinished = true;
    }
}
