/*
 * Hides the loading frame of a NotifiCleanFragment and then refreshes its empty state.
 */
package app.notifi.clean;

import android.view.View;

import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;

public final class HideLoadingRunnable implements Runnable {
    public final NotifiCleanFragment fragment;

    @Override
    public final void run() {
        NotifiCleanFragment fragment = this.fragment;
        // If the adapter, the binding or its frame is null, the method returns at once, so a late
        // run does nothing.
        if (fragment.adapter == null || fragment.binding == null || fragment.binding.frame == null) {
            return;
        }
        fragment.binding.frame.setVisibility(View.GONE);
        fragment.updateEmptyState();
    }

    public HideLoadingRunnable(NotifiCleanFragment fragment) {
        this.fragment = fragment;
    }
}
