/*
 * Background task that deletes one file through JunkManager by its path; DeleteItemClickListener
 * queues it on the app executor.
 */
package app.loading;

import app.junk.scan.JunkManager;

import java.io.File;

public final class DeleteFileRunnable implements Runnable {
    public final File file;

    public DeleteFileRunnable(File file) {
        this.file = file;
    }

    @Override
    public final void run() {
        JunkManager.getInstance().deleteFile(this.file.getPath());
    }
}
