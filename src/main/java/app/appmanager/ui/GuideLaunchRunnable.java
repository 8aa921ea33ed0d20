/*
 * Stateless shared task that starts GuideActivity with the application instance as context;
 * UsageAccessClickListener posts it after a delay.
 */
package app.appmanager.ui;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;

public final class GuideLaunchRunnable implements Runnable {
    public static final GuideLaunchRunnable instance = new GuideLaunchRunnable();

    @Override
    public final void run() {
        int i = UsageAccessDialog.INITIAL_FLAG;
        GuideActivity.start(SuApp.getInstance());
    }
}
