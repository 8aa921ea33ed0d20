package app.cleaner.main.core;

import antivirus.junkfile.ram.cleaner.SuApp;

/**
 * Holds the app for the process-lifecycle observer that SuApp adds beside its NotificationWork.
 */
public final class AppHelper {
    public final SuApp app;

    public AppHelper(SuApp app) {
        this.app = app;
    }
}
