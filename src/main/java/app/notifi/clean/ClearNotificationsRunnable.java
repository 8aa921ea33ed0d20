package app.notifi.clean;

import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;

/**
 * Runs when clearing finishes. It stops the animation, hides the panels and broadcasts
 * action.delete.all.notifications app-wide.
 */
public final class ClearNotificationsRunnable implements Runnable {
    public final NotifiCleanFragment.Callback callback;

    @Override
    public final void run() {
        NotifiCleanFragment.Callback callback = this.callback;
        // Skipped once the adapter or views are gone.
        if (callback.fragment.adapter == null || callback.fragment.binding == null || callback.fragment.binding.panel2 == null) {
            return;
        }
        callback.fragment.updateEmptyState();
        callback.fragment.binding.svgaImage.stopAnimation();
        callback.fragment.binding.svgaImage.setVisibility(View.GONE);
        callback.fragment.binding.panel.setVisibility(View.GONE);
        Intent broadcast = new Intent();
        broadcast.setAction("action.delete.all.notifications");
        SuApp.getInstance().sendBroadcast(broadcast);
    }

    public ClearNotificationsRunnable(NotifiCleanFragment.Callback callback) {
        this.callback = callback;
    }
}
