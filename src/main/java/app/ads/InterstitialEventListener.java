/*
 * Receives full-screen events for an AdMob interstitial shown by AdManager. It turns them into
 * counters and close-listener calls on the given AdmobInterManager. Clicks raise CLICK_TIMES,
 * which AdManager.isShowLimitReached compares to 5. A shown ad raises SHOW_TIMES and records an
 * impression and a shown interstitial in app.ads.nativead.AdManager. Dismissal calls
 * closeListener.onClose, and a show failure calls closeListener.onConfirm. The listener is read
 * from the manager when each event arrives, so it is whatever the latest showInterstitial set.
 */
package app.ads;

import androidx.annotation.NonNull;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.ads.nativead.AdManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialEventListener extends FullScreenContentCallback {

    public final AdmobInterManager manager;
    public final String placement;

    public InterstitialEventListener(AdmobInterManager admobInterManager, String from) {
        manager = admobInterManager;
        placement = from;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Analytics.logEvent("AdmobInter2", placement + "_Click");
        int clickTimes = Analytics.getInt(SuApp.getInstance(), "AD_FILE", "CLICK_TIMES");
        // The increment feeds the five-click cap in AdManager.isShowLimitReached, which resets
        // once the daily window expires.
        Analytics.putInt(SuApp.getInstance(), "AD_FILE", "CLICK_TIMES", (clickTimes + 1));

        int clickTime = Analytics.getInt(SuApp.getInstance(), "AD_FILE", "ADMOB_CLICK_TIMES");
        // ADMOB_CLICK_TIMES rises only while AD_IS_NEW is set and stops at 20. At 19 it becomes
        // 20; at 20 the check 21 <= 20 fails and it stays at 20.
        if (clickTime + 1 <= 20) {
            if (Analytics.getDefaultBoolean(SuApp.getInstance(), "AD_IS_NEW")) {
                Analytics.putInt(SuApp.getInstance(), "AD_FILE", "ADMOB_CLICK_TIMES", (clickTime + 1));
            }
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        if (manager.closeListener != null) {
            // For an ad shown by AdManager, this closes the caller's flow and starts loading the
            // next interstitial.
            manager.closeListener.onClose();
        }
        Analytics.logEvent("AdmobInter2", placement + "_Close");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        if (manager.closeListener != null) {
            manager.closeListener.onConfirm();
        }
        // The error code is appended to the event name, so each failure code is logged as its own
        // event.
        Analytics.logEvent("AdmobInter2", placement + "_ShowFail_" + adError.getCode());
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Analytics.logEvent("AdmobInter2", placement + "_Imp");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Analytics.logEvent("AdmobInter2", placement + "_Show");
        Analytics.trackEvent("AD_24_IMPRESSION");
        AdManager.getInstance().recordDailyImpression();
        int showTimes = Analytics.getInt(SuApp.getInstance(), "AD_FILE", "SHOW_TIMES");
        Analytics.putInt(SuApp.getInstance(), "AD_FILE", "SHOW_TIMES", (showTimes + 1));
        AdManager.getInstance().recordInterstitialShown();
    }
}
