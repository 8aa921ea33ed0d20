/*
 * Updates the storage fragment after its uninstall screens. Each pending app that PackageChecker
 * reports as no longer installed is dropped from the displayed items and from pendingItems. If any
 * were dropped, a toast and a timed analytics event follow, and then the count, size and list are
 * redrawn. It always ends by notifying the activity callback and clearing the needsRefresh flag
 * that UninstallClickListener set.
 */
package app.appmanager.ui2;

import android.view.View;
import android.widget.Toast;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.AppManagerActivityCallback;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.OverlayListener;

import app.account.sync.Analytics;
import app.appmanager.ui.AppInfo;
import app.billing.PackageChecker;

import java.util.ArrayList;

public final class UninstallRefreshTask implements Runnable {
    public final AppStorageFragment owner;

    public UninstallRefreshTask(AppStorageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppStorageFragment fragment = owner;
        boolean anyRemoved = false;
        // With nothing pending, the check and the redraw are skipped, but the callback and the
        // needsRefresh reset still run.
        if (fragment.pendingItems.size() > 0) {
            // Drop every pending entry whose package is no longer installed
            for (AppInfo item : new ArrayList<>(fragment.pendingItems)) {
                boolean installed = PackageChecker.getInstance().isPackageInstalled(item.packageName);
                if (!installed) {
                    fragment.items.remove(item);
                    fragment.pendingItems.remove(item);
                    anyRemoved = true;
                }
            }
            if (anyRemoved) {
                Toast.makeText(fragment.hostContext, R.string.uninstall_done, Toast.LENGTH_SHORT).show();
                Analytics.logTimedEvent(SuApp.getInstance(), "APP_UNINSTALL_TIME", System.currentTimeMillis());
            }
            // The views are rewritten only when an adapter exists. For example, ten items with two
            // uninstalled show " (8)".
            if (fragment.adapter != null) {
                fragment.countView.setText(new StringBuilder(" (").append(fragment.items.size()).append(")").toString());
                fragment.sizeView.setText(fragment.getTotalSizeText());
                fragment.adapter.notifyDataSetChanged();
            }
        }
        OverlayListener listener = fragment.callback;
        if (listener != null) {
            ((AppManagerActivityCallback) listener).onContentChanged();
        }
        fragment.needsRefresh = false;
    }
}
