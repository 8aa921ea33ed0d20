/*
 * When an ActionNotifier finishes, cancels every WorkManager job tagged NotificationWork for the
 * application. Any failure inside WorkManager is printed and swallowed.
 */
package app.core;

import android.app.Application;

import androidx.work.WorkManager;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.core.task.notify.ActionNotifier;

import java.util.Objects;

public final class NotificationWorkCanceller implements ActionNotifier.Callback {
    public final SuApp app;

    @Override
    public final void onDone() {
        Application application = this.app;
        // A null app throws here, before the try, so that error is not swallowed.
        Objects.requireNonNull(application);
        try {
            WorkManager.getInstance(application.getBaseContext()).cancelAllWorkByTag("NotificationWork");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public NotificationWorkCanceller(SuApp app) {
        this.app = app;
    }
}
