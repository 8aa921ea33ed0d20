/*
 * Opens GuideActivity from the fragment's current host activity when run;
 * NotificationToggleClickListener posts it after a delay.
 */
package app.junk.report;

import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;

public final class GuideRunnable implements Runnable {
    public final AutoJunkFragment fragment;

    public GuideRunnable(AutoJunkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        GuideActivity.show(this.fragment.getLifecycleActivity());
    }
}
