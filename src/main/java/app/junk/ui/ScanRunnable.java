/*
 * Drives the progress number on an executor thread, then routes to the next screen. After a short
 * pause and adding the storage root as a tip, it raises progress by 1 every 100 ms while scanning,
 * posting a ProgressTickRunnable each time. It then keeps stepping until progress reaches 99.
 * Last, if the host activity is still alive, it logs completion and shows either the group
 * selection screen or an empty result.
 */
package app.junk.ui;

import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import app.account.sync.Analytics;
import app.junk.scan.JunkGroup;
import app.junk.scan.JunkManager;
import app.junk.scan.ScanResultListener;

import java.util.List;
import java.util.Objects;

public final class ScanRunnable implements Runnable {
    public final JunkProgressFragment fragment;

    public ScanRunnable(JunkProgressFragment junkProgressFragment) {
        this.fragment = junkProgressFragment;
    }

    public final void run() {
        JunkProgressFragment junkProgressFragment = this.fragment;
        int i = JunkProgressFragment.STATE_NONE;
        Objects.requireNonNull(junkProgressFragment);
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        junkProgressFragment.tips.add(JunkManager.storageRoot);
        // Advance the progress while scanning, then until it reaches 99
        while (junkProgressFragment.scanning) {
            int i2 = junkProgressFragment.progress;
            // Progress is capped at 99, so a long scan holds the bar at 99% until scanning is
            // cleared.
            if (i2 < 99) {
                junkProgressFragment.progress = i2 + 1;
            }
            junkProgressFragment.handler.post(new ProgressTickRunnable(junkProgressFragment));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e2) {
                e2.printStackTrace();
            }
        }
        // If the scan ends at, say, 40, this loop needs 59 more ticks, about 5.9 seconds, before
        // moving on.
        if (junkProgressFragment.progress < 99) {
            while (true) {
                int i3 = junkProgressFragment.progress;
                if (i3 >= 99) {
                    break;
                }
                junkProgressFragment.progress = i3 + 1;
                junkProgressFragment.handler.post(new ProgressTickRunnable(junkProgressFragment));
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e3) {
                    e3.printStackTrace();
                }
            }
        }
        JunkProgressFragment.ProgressHost progressHost = junkProgressFragment.listener;
        if (progressHost != null) {
            List<JunkGroup> list = junkProgressFragment.groups;
            // The listener must be a JunkActivity.ProgressCallback; the next screen is shown in
            // its activity.
            JunkActivity.ProgressCallback host = (JunkActivity.ProgressCallback) progressHost;
            // Nothing further happens while the activity is destroyed.
            if (!host.activity.destroyed) {
                Analytics.logEvent("JUNK_SCAN_COMPLETE");
                host.activity.junkStarted = false;
                // A null or empty group list shows the result screen with no items and size 0.
                // Otherwise a JunkSelectionFragment gets the groups and a ScanResultListener for
                // the same activity, and then replaces the current fragment.
                if (list != null && !list.isEmpty()) {
                    JunkActivity activity = host.activity;
                    if (!activity.destroyed) {
                        if (list.isEmpty()) {
                            activity.showJunkResult(null, 0L);
                        } else {
                            JunkSelectionFragment selectionFragment = new JunkSelectionFragment();
                            selectionFragment.groups = list;
                            selectionFragment.listener = new ScanResultListener(activity);
                            activity.replaceFragment(selectionFragment);
                        }
                    }
                } else {
                    host.activity.showJunkResult(null, 0L);
                }
            }
        }
    }
}
