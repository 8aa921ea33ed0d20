/*
 * Counts ad activity for new users in the "AD_FILE" store and logs interstitial milestone events.
 * The single lazily created instance also loads the static isNewUser flag, so getInstance must run
 * before any record method, or each recorder returns early on the default false. Every counter is
 * read, incremented and written back, and the first install time bounds each tracking window.
 */
package app.ads.nativead;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.billing.AppUtils;

public class AdManager {
    public static AdManager sInstance;
    public static boolean isNewUser;

    /**
     * Create get object.
     * @return sInstance
     */
    public static AdManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdManager();
            // The flag is read only on the first call; later changes to the stored value are not
            // picked up here.
            isNewUser = Analytics.getBoolean(SuApp.getInstance(), "AD_IS_NEW_USER");
        }
        return sInstance;
    }

    /*
        IPU_24 Daily impression
     */

    public void recordDailyImpression() {
        if (!isNewUser) {
            return;
        }

        long current = System.currentTimeMillis();
        long installTime = AppUtils.getFirstInstallTime(SuApp.getInstance());
        // Day index counted from 1: 30 hours after install gives 30 / 24 = 1, plus 1, so day 2 and
        // key "AD_IPU_2_24".
        long daysSinceInstall = ((current - installTime) / (24 * 60 * 60 * 1000)) + 1;

        // Only days 1 to 7 get counters.
        if (daysSinceInstall > 7) {
            return;
        }

        String key = "AD_IPU_" + daysSinceInstall + "_24";

        int counter = Analytics.getInt(
                SuApp.getInstance(), "AD_FILE", key);
        Analytics.putInt(SuApp.getInstance(), "AD_FILE", key, ++counter);
    }

    /*
        REQ_1_24 Daily request
     */

    public void recordDailyRequest() {
        long current = System.currentTimeMillis();
        long installTime = AppUtils.getFirstInstallTime(SuApp.getInstance());
        // Requests are counted only in the first 24 hours after install.
        if (!isNewUser ||
                current - installTime > (24 * 60 * 60 * 1000)) {
            return;
        }

        int reqCount = Analytics.getInt(SuApp.getInstance(), "AD_FILE", "AD_REQ_1_24");
        Analytics.putInt(SuApp.getInstance(), "AD_FILE", "AD_REQ_1_24", ++reqCount);
    }

    /*
        Interstitial impression
     */

    public void recordInterstitialShown() {
        if (!isNewUser) {
            return;
        }

        // The count grows on every shown interstitial, even after day one; only the event logging
        // below is limited to the first 24 hours.
        int impressionCount = Analytics.getInt(SuApp.getInstance(), "AD_FILE", "SHOW_INTER_TIMES");

        Analytics.putInt(SuApp.getInstance(), "AD_FILE", "SHOW_INTER_TIMES", ++impressionCount);

        long current = System.currentTimeMillis();
        long installTime = AppUtils.getFirstInstallTime(SuApp.getInstance());
        if (current - installTime > (24 * 60 * 60 * 1000)) {
            return;
        }

        // Uses the incremented value, so only the 3rd, 5th and 7th shows log an event.
        switch (impressionCount) {
            case 3:
                Analytics.logEvent("AD_NEW_IPU_3");
                break;
            case 5:
                Analytics.logEvent("AD_NEW_IPU_5");
                break;
            case 7:
                Analytics.logEvent("AD_NEW_IPU_7");
                break;
        }
    }
}
