/*
 * Ends the cleaning animation on a NotifiCleanFragment and asks for all notifications to be
 * deleted. If the adapter, the binding or its panel2 is null, it does nothing. Otherwise it
 * refreshes the empty state, stops and hides the SVGA animation, hides the panel, and sends an
 * app-wide broadcast with action "action.delete.all.notifications".
 */
package app.notifi.clean;

import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;

public final class ClearNotificationsRunnable implements Runnable {
    public final NotifiCleanFragment fragment;

    @Override
    public final void run() {
        NotifiCleanFragment fragment = this.fragment;
        if (fragment.adapter == null || fragment.binding == null || fragment.binding.panel2 == null) {
            return;
        }
        fragment.updateEmptyState();
        fragment.binding.svgaImage.stopAnimation();
        fragment.binding.svgaImage.setVisibility(View.GONE);
        fragment.binding.panel.setVisibility(View.GONE);
        // The broadcast carries no extras, so any receiver registered for this action gets only
        // the action string.
        Intent broadcast = new Intent();
        broadcast.setAction("action.delete.all.notifications");
        SuApp.getInstance().sendBroadcast(broadcast);
    }

    public ClearNotificationsRunnable(NotifiCleanFragment fragment) {
        this.fragment = fragment;
    }
}
