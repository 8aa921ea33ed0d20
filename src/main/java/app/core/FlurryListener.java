/*
 * Reports the start of each Flurry agent session to the app's Analytics as the event
 * FLURRY_FINISH. One shared instance is kept in the static instance field.
 */
package app.core;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;

import com.flurry.android.FlurryAgentListener;

public final class FlurryListener implements FlurryAgentListener {
    public static final FlurryListener instance = new FlurryListener();

    @Override
    public final void onSessionStarted() {
        SuApp app = SuApp.instance;
        Analytics.logEvent("FLURRY_FINISH");
    }
}
