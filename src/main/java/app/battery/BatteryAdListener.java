/*
 * Reacts to the battery interstitial's outcome. A click, a failure or a close each clear
 * AdManager's interListener and then call continueAfterAd on the activity. Finish, impression and
 * load do nothing, so the flow moves on only through those three events.
 */
package app.battery;

import antivirus.junkfile.ram.cleaner.battery.BatteryActivity;

import app.adlistener.AdCallback;
import app.ads.AdManager;

import java.util.List;

public class BatteryAdListener implements AdCallback {

    public final BatteryActivity activity;
    public final List apps;

    public BatteryAdListener(BatteryActivity batteryActivity, List list) {
        activity = batteryActivity;
        apps = list;
    }

    @Override
    public void onAdClicked() {
        // The shared listener field is cleared before continuing, so AdManager no longer points at
        // this callback once the activity moves on.
        AdManager.getInstance().interListener = null;
        this.activity.continueAfterAd();
    }

    @Override
    public void onAdFailed() {
        AdManager.getInstance().interListener = null;
        this.activity.continueAfterAd();
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onClose() {
        AdManager.getInstance().interListener = null;
        this.activity.continueAfterAd();
    }
}
