/*
 * Hides the activity overlay, when a listener is set, and then calls refreshList on the storage
 * fragment.
 */
package app.appmanager.ui2;

import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.AppManagerActivityCallback;
import antivirus.allatix.ram.cleaner.appmanager.AppManagerActivity.OverlayListener;

public final class ReloadTask implements Runnable {
    public final AppStorageFragment owner;

    public ReloadTask(AppStorageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppStorageFragment fragment = owner;
        // Any non-null listener must be an AppManagerActivityCallback, or the cast below throws
        // ClassCastException.
        OverlayListener listener = fragment.callback;
        if (listener != null) {
            ((AppManagerActivityCallback) listener).hideOverlay();
        }
        fragment.refreshList();
    }
}
