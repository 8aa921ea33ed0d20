/*
 * Background task that hands JunkManager.deleteRecursive a File built from the entry's name field;
 * DeleteFileClickListener queues it on the app executor.
 */
package app.scan.ui;

import java.io.File;

import app.junk.scan.JunkManager;
import app.model.entry.AppEntry;

public final class DeleteFileRunnable implements Runnable {
    public final AppEntry entry;

    public DeleteFileRunnable(AppEntry appEntry) {
        this.entry = appEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppEntry appEntry = this.entry;
        JunkManager.getInstance().deleteRecursive(new File(appEntry.name));
    }
}
