/*
 * Handles AppLovin MAX native ad events for one placement, logging each and passing load results
 * to an optional callback. On each successful load it destroys, through the loader, the ad held in
 * the shared MaxNativeAdHolder, then stores the new ad and view there, so the holder keeps at most
 * one live ad.
 */
package app.ads.nativead;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import app.account.sync.Analytics;
import app.adlistener.AdCallback;

public class MaxAdListener2 extends MaxNativeAdListener {
    public final String placement;
    public final MaxNativeAdLoader loader;
    public final MaxNativeAdHolder holder;
    public final AdCallback callback;

    public MaxAdListener2(MaxNativeAdHolder holder, MaxNativeAdLoader loader, String placement, AdCallback callback) {
        super();
        this.holder = holder;
        this.loader = loader;
        this.placement = placement;
        this.callback = callback;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
        Analytics.logAdEvent(
                "MaxNative",
                placement + "_onAdClicked");
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // Defaults keep the log line well formed when error is null, giving "_FIL_-1_msg_null".
        String msg = "null";
        int code = -1;
        if (error != null) {
            msg = error.getMessage();
            code = error.getCode();
        }

        Analytics.logAdEvent(
                "MaxNative",
                placement + "_FIL_" + code + "_msg_" + msg);
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView loadedNativeAdView, MaxAd ad) {
        super.onNativeAdLoaded(loadedNativeAdView, holder.maxAd);
        if (holder.maxAd != null) {
            // Must run before the holder is overwritten below, or the old ad could no longer be
            // reached to destroy it.
            loader.destroy(holder.maxAd);
        }

        holder.maxAd = ad;
        holder.adView = loadedNativeAdView;

        Analytics.logAdEvent(
                "MaxNative",
                placement + "_onAdLoaded");
        if (callback != null) {
            callback.onAdLoaded();
        }
    }
}
