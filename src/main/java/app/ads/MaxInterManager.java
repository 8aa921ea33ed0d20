/*
 * Keeps the single MAX interstitial and its listeners in a lazily created instance. loadAd
 * replaces any earlier ad with a new MaxInterstitialAd, attaches a listener that logs each event,
 * and starts loading. isReady turns true once the SDK reports the ad ready.
 * AdManager.showInterstitial sets closeListener before showing and clears maxAd after showAd.
 * Hiding the ad calls closeListener.onClose, a display failure calls closeListener.onConfirm, and
 * a load failure calls failListener.onFallback. The listener fields are read when events arrive,
 * so a later load or show changes what an earlier ad reports to.
 */
package app.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import app.account.sync.Analytics;
import app.ads.nativead.AdManager;

public class MaxInterManager {

    public static MaxInterManager instance;
    public MaxInterstitialAd maxAd;
    /**
     * Set on every loadAd. AdManager passes null, so a MAX load failure only gets logged.
     */
    public InterFlowCallback failListener;
    /**
     * Set by AdManager.showInterstitial before each MAX show.
     */
    public CloseListener closeListener;

    public MaxInterManager() {
    }

    public static MaxInterManager getInstance() {
        if (instance == null) {
            instance = new MaxInterManager();
        }
        return instance;
    }

    public boolean isReady() {
        // False before the first loadAd and after a show clears maxAd. Otherwise it defers to the
        // SDK's own readiness.
        return maxAd != null && maxAd.isReady();
    }

    public void loadAd(Activity activity, String placement, InterFlowCallback callback) {
        Analytics.logEvent("MaxInter2", placement + "_loadAd");
        // Any earlier ad, ready or not, is discarded. AdManager guards against losing a ready ad
        // by checking hasAnyAd before calling this.
        maxAd = null;
        failListener = null;
        failListener = callback;
        maxAd = new MaxInterstitialAd("YOUR_MAX_INTER_AD_UNIT_ID", activity);
        maxAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Only logs. Callers learn of readiness by polling isReady.
                Analytics.logEvent("MaxInter2", placement + "_ad_loaded ");
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
                Analytics.logEvent("MaxInter2", placement + "_onInterstitialDismissed");
            }

            @Override
            public void onAdClicked(MaxAd ad) {
                Analytics.logEvent("MaxInter2", placement + "_onInterstitialClicked");
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                String err;
                // The error may be null. The message then falls back to "null" and the code to -1,
                // so logging still works.
                if (error != null) {
                    err = error.getMessage();
                } else {
                    err = "null";
                }
                int code = -1;
                if (error != null) {
                    code = error.getCode();
                }
                Analytics.logEvent("MaxInter2", placement + "_LOD_FAL_COD_" + code + "_msg_" + err);

                if (failListener != null) {
                    failListener.onFallback();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
                Analytics.logEvent("MaxInter2", placement + "_onInterstitialShown");
                // recordDailyImpression is not called here, because AdManager calls it right after
                // showAd.
                AdManager.getInstance().recordInterstitialShown();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                String err;
                if (error != null) {
                    err = error.toString();
                } else {
                    err = "null";
                }
                int code = -1;
                if (error != null) {
                    code = error.getCode();
                }
                Analytics.logEvent("MaxInter2", placement + "_SH_ERR_COD_" + code + "_msg_" + err);
                if (closeListener != null) {
                    // A display failure reports onConfirm, the same callback AdMob uses on a show
                    // failure, so both networks end a failed show the same way.
                    closeListener.onConfirm();
                }
            }
        });
        Analytics.logEvent("MaxInter2", "YOUR_MAX_INTER_AD_UNIT_ID");
        maxAd.loadAd();
        // One request is counted per loadAd call, whatever the outcome.
        AdManager.getInstance().recordDailyRequest();
    }

}
