// Stand-in for AppLovin MAX' MaxInterstitialAd (AppLovin SDK, not served here): loadAd always ends in
// onAdLoadFailed (no fill) on the main looper, so the ad is never ready.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            MaxAdListener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(adUnitId, noFill()));
        }
    }

    public boolean isReady() {
        return false;
    }

    /** Shows nothing: an ad that is not ready is not shown. */
    public void showAd() {
    }

    private static MaxError noFill() {
        return new MaxError() {
            @Override
            public int getCode() {
                return NO_FILL;
            }

            @Override
            public String getMessage() {
                return "No Fill";
            }
        };
    }
}
