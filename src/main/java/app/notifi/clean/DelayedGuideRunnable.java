/*
 * Opens GuideActivity with the fragment's context; OpenNotifiSettingsClickListener posts it 600 ms
 * after opening the listener settings.
 */
package app.notifi.clean;

import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;
import antivirus.junkfile.ram.cleaner.notifi.NotifiGuideFragment;

public final class DelayedGuideRunnable implements Runnable {
    public final NotifiGuideFragment fragment;

    @Override
    public final void run() {
        GuideActivity.start(fragment.context);
    }

    public DelayedGuideRunnable(NotifiGuideFragment fragment) {
        this.fragment = fragment;
    }
}
