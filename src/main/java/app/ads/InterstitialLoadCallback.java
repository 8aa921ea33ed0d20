/*
 * Handles the result of one AdMob interstitial load started by AdManager.loadInterstitial. On
 * success it stores the ad on the manager, which makes isReady true, and drops the fallback
 * callback. On failure it runs the fallback to MAX and clears the stored ad, then logs the error
 * code and message.
 */
package app.ads;

import androidx.annotation.NonNull;

import app.account.sync.Analytics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdmobInterManager manager;
    public final String placement;

    public InterstitialLoadCallback(AdmobInterManager admobInterManager, String from) {
        manager = admobInterManager;
        placement = from;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        if (manager.flowCallback != null) {
            // The fallback set in AdManager clears flowCallback itself before loading MAX, so it
            // runs once.
            manager.flowCallback.onFallback();
        }
        manager.interstitialAd = null;
        String err = adError.getMessage();
        int code = adError.getCode();
        Analytics.logEvent("AdmobInter2", placement + "_FAL_" + code + "_MSG_" + err);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        manager.interstitialAd = interstitialAd;
        // The MAX fallback is no longer needed once an AdMob ad is loaded. The manager passed in
        // by loadInterstitial is this same singleton, so the field being cleared is the one just
        // checked.
        if (manager.flowCallback != null) {
            AdmobInterManager.getInstance().flowCallback = null;
        }
        Analytics.logEvent("AdmobInter2", placement + "_ad_loaded ");
    }
}
