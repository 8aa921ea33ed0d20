/*
 * Forwards AdMob native ad load results to an optional AdCallback and logs load, failure and click
 * events tagged with the placement. Clicks also raise a total click counter and, for users flagged
 * "AD_IS_NEW", a capped AdMob click counter and a first-run flag. The holder argument is not
 * stored.
 */
package app.ads.nativead;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.adlistener.AdCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdmobListener extends AdListener {
    public final AdCallback callback;
    public final String placement;

    public AdmobListener(NativeAdHolder holder, AdCallback callback, String placement) {
        super();
        this.callback = callback;
        this.placement = placement;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Analytics.logAdEvent(
                "AdmobNative",
                placement + "_onClick");

        // Counted on every click, whatever the user status.
        int clickTimes = Analytics.getInt(SuApp.getInstance(), "AD_FILE", "CLICK_TIMES");
        Analytics.putInt(SuApp.getInstance(), "AD_FILE", "CLICK_TIMES", (clickTimes + 1));
        int admobClickTimes = Analytics.getInt(SuApp.getInstance(), "AD_FILE", "ADMOB_CLICK_TIMES");
        admobClickTimes++;
        // The capped count is written only while the new value is at most 20 and the user is new;
        // a stored 20 becomes 21 here and is not saved.
        if (admobClickTimes <= 20) {
            boolean isNewUser = Analytics.getBoolean(SuApp.getInstance(), "AD_IS_NEW");
            if (isNewUser) {
                Analytics.setFlag(SuApp.getInstance(), "AD_FIRST_RUN");
                long now = System.currentTimeMillis();

                Context context = SuApp.getInstance();
                PackageManager pm = context.getPackageManager();
                long firstInstallTime;
                try {
                    PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                    firstInstallTime = packageInfo.firstInstallTime;

                    long click_admob_time = now - firstInstallTime;

                } catch (PackageManager.NameNotFoundException e) {
                    // A missing package is only printed; the counter is still written below.
                    e.printStackTrace();
                }

                Analytics.putInt(SuApp.getInstance(), "AD_FILE", "ADMOB_CLICK_TIMES", admobClickTimes);
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The callback is optional; the event is logged either way.
        if (callback != null) {
            callback.onAdFailed();
        }
        // For example, placement "home" with code 3 logs "home_FAL_3_MSG_" followed by the
        // message.
        Analytics.logAdEvent(
                "AdmobNative",
                placement + "_FAL_" + adError.getCode() + "_MSG_" + adError.getMessage());
    }

    @Override
    public void onAdLoaded() {
        if (callback != null) {
            callback.onAdLoaded();
        }
        Analytics.logAdEvent(
                "AdmobNative",
                placement + "_ad_loaded");
    }
}
