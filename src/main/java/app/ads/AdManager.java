/*
 * Coordinates interstitial and native ads across AdMob and AppLovin MAX through one lazily created
 * instance. Interstitial loading tries AdMob first and hands over to MAX through an
 * InterFlowCallback set on AdmobInterManager. Showing prefers a ready AdMob ad, then a ready MAX
 * ad, and dismissing either one starts a fresh load. Native ads are shown from holders filled by
 * earlier loads, and loadNativeChain loads them flow by flow. loadInterstitial, loadNative and
 * showInterstitial end early for VIP users. Daily show and click counters in the "AD_FILE"
 * preferences decide whether AdMob is tried at all.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import antivirus.cleaner.speedup.junk.R;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.ads.config.RemoteAdConfig;
import app.ads.nativead.AdmobListener;
import app.ads.nativead.MaxNativeAdHolder;
import app.ads.nativead.MaxAdListener2;
import app.ads.nativead.NativeAdHolder;
import app.ads.nativead.NativeAdLoadedListener;
import app.billing.BillingManager;
import app.adlistener.AdCallback;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdManager {
    /**
     * Created on the first call to getInstance and reused afterwards.
     */
    public static AdManager instance;
    /**
     * AdMob native ad loaded by flow 1 of loadNativeChain. loadNative shows its nativeAd and then
     * clears that field, so each loaded ad is displayed once. The holder object itself is kept and
     * reused by later loads.
     */
    public NativeAdHolder admobNativeHolder;
    /**
     * MAX native ad from flow 2. It is assigned as soon as loading starts, before the ad arrives,
     * so loadNative checks adView and maxAd before using it and sets this field to null after
     * showing.
     */
    public MaxNativeAdHolder maxNativeAd;
    /**
     * Listener from the latest loadNative call. Chain callbacks read this field when the SDK
     * answers, so results of a load still in flight reach whichever caller registered last.
     */
    public AdCallback nativeListener;
    /**
     * Listener from the latest showInterstitial call. The close listeners built there, and the VIP
     * path of loadInterstitial, read this field only when they run.
     */
    public AdCallback interListener;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean isAdReady() {
        // Same result as hasAnyAd, unboxed to a primitive.
        return hasAnyAd();
    }

    public final Boolean hasAnyAd() {
        // Only interstitials count here. Cached native ads in admobNativeHolder or maxNativeAd do
        // not make this true.
        return (AdmobInterManager.getInstance().isReady() || MaxInterManager.getInstance().isReady());
    }

    public final boolean isActivityClosed(Activity activity) {
        // A destroyed or finishing activity cannot host a full-screen ad, so both show paths skip
        // it.
        return (activity.isDestroyed() || activity.isFinishing());
    }

    /**
     * Restarts the daily window when it has expired, then reports whether the click cap is
     * reached. On a first run SHOW_AD_TIME is 0, so the difference exceeds 86,400,000 ms and the
     * counters are zeroed. Only CLICK_TIMES decides the result: at 4 clicks it returns false, at 5
     * it returns true.
     */
    public final boolean isShowLimitReached(Context context) {
        long thisTime = System.currentTimeMillis();
        long lastDay = context.getSharedPreferences("AD_FILE", Context.MODE_PRIVATE).getLong("SHOW_AD_TIME", 0);
        // Reset the daily counters once a day has passed
        if (thisTime - lastDay > 86400000) {
            // 86,400,000 ms is 24 hours. The new window starts from the current time, not from
            // midnight.
            Analytics.putLong(context, "AD_FILE", "SHOW_AD_TIME", System.currentTimeMillis());
            Analytics.putInt(SuApp.getInstance(), "AD_FILE", "SHOW_TIMES", 0);
            Analytics.putInt(SuApp.getInstance(), "AD_FILE", "CLICK_TIMES", 0);
        }
        int showTimes = context.getSharedPreferences("AD_FILE", Context.MODE_PRIVATE).getInt("SHOW_TIMES", 0);
        int clickTimes = context.getSharedPreferences("AD_FILE", Context.MODE_PRIVATE).getInt("CLICK_TIMES", 0);
        // Once five clicks are counted in the window, AdMob loads are bypassed until the window
        // resets.
        if (clickTimes >= 5) {
            return true;
        }
        return false;
    }

    /**
     * Does nothing when an interstitial is already ready, so repeated calls never discard a cached
     * ad. A VIP user is reported through interListener.onSkip, which is the listener of the last
     * showInterstitial call, not a listener passed here. Under the click cap it loads MAX
     * directly; otherwise AdMob goes first with MAX as fallback.
     */
    public void loadInterstitial(Activity activity, String from) {
        if (BillingManager.getInstance().isVip()) {
            Analytics.logEvent("IS_VIP", from);
            if (interListener != null) {
                interListener.onSkip();
            }
            return;
        }
        Analytics.logEvent("LOAD_INTER", "START_" + from);
        // hasAnyAd returns a Boolean, which the negation below unboxes.
        Boolean hasAd = hasAnyAd();
        if (!hasAd) {
            Analytics.logEvent("LOAD_INTER", "loadAd_" + from);
            // With the click limit reached, the else branch loads MAX straight away, with no
            // fallback callback.
            if (!isShowLimitReached(activity)) {
                Analytics.logEvent("INTER_ADMOB_FLOW", from);
                AdmobInterManager admobInterManager = AdmobInterManager.getInstance();
                // Falls back to MAX when the AdMob interstitial cannot be loaded
                admobInterManager.flowCallback = new InterFlowCallback() {
                    @Override
                    public void onFallback() {
                        // Clearing the callback before loading MAX makes the fallback run at most
                        // once per flow. MAX is loaded with a null callback, so a MAX failure ends
                        // the chain.
                        AdmobInterManager.getInstance().flowCallback = null;
                        Analytics.logEvent("INTER_MAX_FLOW", from);
                        MaxInterManager.getInstance().loadAd(activity, from, null);
                    }
                };
                Analytics.logEvent("AdmobInter2", from + "_loadAd:");
                String interAds = RemoteAdConfig.INSTANCE.getAdIdConfig().getInter_ads();
                // An empty remote ad ID skips the AdMob request and goes to MAX through the same
                // callback a load failure would use.
                if (TextUtils.isEmpty(interAds)) {
                    InterFlowCallback flowCallback = admobInterManager.flowCallback;
                    if (flowCallback != null) {
                        flowCallback.onFallback();
                    }
                    Analytics.logEvent("AdmobInter2", from + "_googleID_NULL");
                } else {
                    Analytics.logEvent("AdmobInter2", from + "_fireId:" + interAds);
                    AdRequest request = new AdRequest.Builder().build();
                    // The result arrives asynchronously in InterstitialLoadCallback. On success it
                    // stores the ad on admobInterManager; on failure it calls the fallback set
                    // above.
                    InterstitialAd.load(activity.getApplicationContext(), interAds, request, new InterstitialLoadCallback(admobInterManager, from));
                    // A request is counted only when an AdMob load is actually issued. The MAX
                    // path counts its own request in MaxInterManager.loadAd.
                    app.ads.nativead.AdManager.getInstance().recordDailyRequest();
                }
            } else {
                Analytics.logEvent("INTER_MAX_FLOW", from);
                MaxInterManager.getInstance().loadAd(activity, from, null);
            }
        }
    }

    /**
     * Shows a cached native ad in container. With no cached ad and a null container, it starts a
     * load instead. Order: the VIP check, then the AdMob holder (only when isAdmobFirst), then
     * MAX, and otherwise onSkip. For example, with isAdmobFirst false, no MAX ad and a null
     * container, the caller gets onSkip and loadNativeChain starts at flow 2.
     */
    public void loadNative(Context context, boolean isAdmobFirst, ViewGroup container, String logId, AdCallback listener) {
        // Assigned before the VIP check, so onSkip reaches the listener of this call.
        nativeListener = listener;
        if (BillingManager.getInstance().isVip()) {
            Analytics.logEvent("IS_VIP", logId);
            if (nativeListener != null) {
                nativeListener.onSkip();
            }
            return;
        }
        Analytics.logEvent("LOAD_NATIVE", logId);
        Analytics.trackEvent("AD_NAT_TIMEOK");
        Context appContext = context.getApplicationContext();
        boolean hasSHowAd = false;
        if (isAdmobFirst) {
            // The AdMob branch runs only when isAdmobFirst is true. With false, a cached AdMob ad
            // is ignored and only MAX is considered.
            if (admobNativeHolder != null) {
                if (admobNativeHolder.nativeAd != null) {
                    // Marked as shown even when container is null. In that case the ad stays
                    // cached and onShown still fires, but no load is started.
                    hasSHowAd = true;
                    Analytics.logEvent("LOAD_NAT_ADM", "SHOW_" + logId);
                    if (container != null) {
                        Analytics.logEvent("AdmobNative", "SHOW_" + logId);
                        Analytics.trackEvent("AD_NAT_SHOWN");
                        NativeAdHolder holder = admobNativeHolder;
                        Analytics.trackEvent("AD_24_IMPRESSION");
                        Analytics.logEvent("AdmobNative", logId + "_showAd");
                        // Inflated with a null parent. container.addView attaches it further down.
                        NativeAdView adView = (NativeAdView) LayoutInflater.from(appContext).inflate(R.layout.native_ad_admob, null);
                        NativeAd nativeAd = holder.nativeAd;
                        adView.setEnabled(false);
                        // Each asset view is registered with the NativeAdView so the SDK can tie
                        // clicks and impressions to it. The lookups depend on these IDs existing
                        // in native_ad_admob.
                        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                        adView.setStoreView(adView.findViewById(R.id.ad_store));
                        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
                        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                        // Headline and media are set unconditionally. Each optional asset below
                        // follows one rule: hidden with GONE when the ad lacks it, otherwise
                        // filled and made VISIBLE, so no empty slot is left in the layout.
                        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
                        if (nativeAd.getBody() == null) {
                            adView.getBodyView().setVisibility(View.GONE);
                        } else {
                            adView.getBodyView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                        }
                        if (nativeAd.getCallToAction() == null) {
                            adView.getCallToActionView().setVisibility(View.GONE);
                        } else {
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        }
                        if (nativeAd.getIcon() == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.getPrice() == null) {
                            adView.getPriceView().setVisibility(View.GONE);
                        } else {
                            adView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                        }
                        if (nativeAd.getStore() == null) {
                            adView.getStoreView().setVisibility(View.GONE);
                        } else {
                            adView.getStoreView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                        }
                        if (nativeAd.getStarRating() == null) {
                            adView.getStarRatingView().setVisibility(View.GONE);
                        } else {
                            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.getAdvertiser() == null) {
                            adView.getAdvertiserView().setVisibility(View.GONE);
                        } else {
                            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                            adView.getAdvertiserView().setVisibility(View.VISIBLE);
                        }
                        // Binds the ad to the view once all asset views are registered and filled.
                        adView.setNativeAd(nativeAd);
                        // Clearing the container first leaves only this ad in it.
                        container.removeAllViews();
                        container.addView(adView);
                        // Consumes the cached ad. The next loadNative will not show it again and
                        // falls through to MAX or to a new load.
                        holder.nativeAd = null;
                        // SHOW_TIMES rises here for an AdMob native ad. The MAX native branch
                        // below does not change it.
                        int showTimes = Analytics.getInt(SuApp.getInstance(), "AD_FILE", "SHOW_TIMES");
                        Analytics.putInt(SuApp.getInstance(), "AD_FILE", "SHOW_TIMES", (showTimes + 1));
                        Analytics.putDefaultLong(SuApp.getInstance(), "LAST_CALCULATE_BOOST_TIME", System.currentTimeMillis());
                        Analytics.putLong(SuApp.getInstance(), "AD_FILE", "SHOW_TIME", System.currentTimeMillis());
                    }
                    if (nativeListener != null) {
                        nativeListener.onShown();
                    }
                }
            }
        }
        if (!hasSHowAd) {
            // All three must be non-null. The holder is assigned as soon as a load starts in
            // loadNativeChain, so a MAX load still pending has no adView or maxAd and is skipped.
            if (maxNativeAd != null && maxNativeAd.adView != null && maxNativeAd.maxAd != null) {
                hasSHowAd = true;
                if (container != null) {
                    Analytics.logEvent("MAX_NATIVE", "SHOW_" + logId);
                    Analytics.trackEvent("AD_NAT_SHOWN");
                    MaxNativeAdHolder holder = maxNativeAd;
                    Analytics.logEvent("MaxNative", logId + "_show_ad");
                    if (holder.adView != null && holder.maxAd != null) {
                        Analytics.trackEvent("AD_24_IMPRESSION");
                        container.removeAllViews();
                        container.addView(holder.adView);
                        Analytics.logEvent("MaxNative", logId + "_show_ad_ok");
                        Analytics.putDefaultLong(SuApp.getInstance(), "LAST_CALCULATE_BOOST_TIME", System.currentTimeMillis());
                    } else {
                        Analytics.logEvent("MaxNative", logId + "_show_ad_err");
                    }
                    // Dropping the reference consumes the MAX ad. The next flow-2 load creates a
                    // new holder.
                    maxNativeAd = null;
                    Analytics.putLong(SuApp.getInstance(), "AD_FILE", "SHOW_TIME", System.currentTimeMillis());
                }
                if (nativeListener != null) {
                    nativeListener.onShown();
                }
            }
        }
        // Nothing was shown, so the caller gets onSkip. A load starts only when container is null,
        // which makes such a call a preload. With a container, only the miss is logged.
        if (!hasSHowAd) {
            if (nativeListener != null) {
                nativeListener.onSkip();
            }
            if (container != null) {
                Analytics.logEvent("LOAD_NATIVE", "SH_NOT_LOAD_" + logId);
            } else {
                Analytics.logEvent("LOAD_NATIVE", "loadAd_" + logId);
                // isAdmobFirst picks the starting flow. Flow 1 tries AdMob and then MAX; flow 2
                // tries MAX only.
                if (isAdmobFirst) {
                    loadNativeChain(appContext, logId, 1);
                } else {
                    loadNativeChain(appContext, logId, 2);
                }
            }
        }
    }

    // Flow 1 loads an AdMob native ad, flow 2 a MAX native ad; a failed flow moves on to the next one
    public final void loadNativeChain(Context context, String from, int fromFlow) {
        // Relays the load result to whichever nativeListener is current when the SDK answers. Only
        // onLoaded and onFail act; the other events are ignored during loading.
        AdCallback loadADCallback = new AdCallback() {
            @Override
            public void onLoaded() {
                if (nativeListener != null) {
                    nativeListener.onLoaded();
                }
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onShown() {
            }

            @Override
            public void onFail() {
                // Flow 2 is the last one, so its failure reaches nativeListener.onFail. A flow-1
                // failure recurses with fromFlow + 1 and the same context and tag. For example,
                // fromFlow 1 fails, MAX is loaded as flow 2, and if that also fails the listener
                // gets onFail.
                if (fromFlow == 2) {
                    if (nativeListener != null) {
                        nativeListener.onFail();
                    }
                    Analytics.logEvent("NAT_FAIL_FLOW_OVER", from);
                } else {
                    Analytics.logEvent("NAT_FAIL_FLOW", fromFlow + "_" + from);
                    loadNativeChain(context, from, fromFlow + 1);
                }
            }

            @Override
            public void onConfirm() {

            }

            @Override
            public void onSkip() {

            }
        };
        if (fromFlow == 2) {
            Analytics.logEvent("MREC_MAX_FLOW", from);
            // The holder is handed to MaxAdListener2 along with the loader and loadADCallback. It
            // is also stored in maxNativeAd as soon as loadAd is called, before any result
            // arrives.
            MaxNativeAdHolder nativeAdHolder = new MaxNativeAdHolder();
            Analytics.logEvent("MaxNative", from + "_loadAd");
            MaxNativeAdLoader loader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", context);
            loader.setNativeAdListener(new MaxAdListener2(nativeAdHolder, loader, from, loadADCallback));
            loader.loadAd();
            maxNativeAd = nativeAdHolder;
        } else if (fromFlow == 1) {
            // With the click limit reached, flow 1 fails at once and the chain moves on to MAX.
            if (!isShowLimitReached(context)) {
                Analytics.logEvent("ADMOB_NAT_FLOW", from);
                // One holder is reused across loads. NativeAdLoadedListener and AdmobListener both
                // receive it.
                if (admobNativeHolder == null) {
                    admobNativeHolder = new NativeAdHolder();
                }
                NativeAdHolder holder = admobNativeHolder;
                Analytics.logEvent("AdmobNative", from + "_loadAd:");
                String nativeAds = RemoteAdConfig.INSTANCE.getAdIdConfig().getNative_ads();
                Analytics.logEvent("AdmobNative", from + "_fireId:" + nativeAds);
                // An empty remote native ID fails flow 1 immediately and drops to MAX without an
                // AdMob request.
                if (TextUtils.isEmpty(nativeAds)) {
                    loadADCallback.onFail();
                    Analytics.logEvent("AdmobNative", from + "_googleID_NULL");
                } else {
                    // Built with default options. The loaded ad goes to NativeAdLoadedListener,
                    // and load events go to AdmobListener, which also receives loadADCallback.
                    new AdLoader.Builder(context, nativeAds).forNativeAd(new NativeAdLoadedListener(holder))
                            .withAdListener(new AdmobListener(holder, loadADCallback, from))
                            .withNativeAdOptions(new NativeAdOptions.Builder().build()).build()
                            .loadAd(new AdRequest.Builder().build());
                }
            } else {
                loadADCallback.onFail();
            }
        } else {
            // Any fromFlow other than 1 or 2 logs an error and reports failure straight away.
            Analytics.logEvent("NAT_ERR", from);
            nativeListener.onFail();
        }
    }

    /**
     * Shows an AdMob interstitial if one is ready, otherwise a MAX one, otherwise reports onSkip.
     * Whenever a ready ad was found, onShown fires, even if the activity was closed or the started
     * flag was false and nothing was displayed. No load is started when neither network is ready.
     */
    public void showInterstitial(Activity activity, String from, AdCallback listener) {
        // Stored before the VIP check. The close listeners below read this field when the ad
        // closes, so it must be set before showing.
        interListener = listener;
        if (BillingManager.getInstance().isVip()) {
            Analytics.logEvent("IS_VIP", from);
            if (interListener != null) {
                interListener.onSkip();
            }
            return;
        }
        Analytics.trackEvent("AD_IN_TIMEOK");
        if (AdmobInterManager.getInstance().isReady()) {
            Analytics.logEvent("INTER_AMB", "SRT_SHOW_" + from);

            if (!isActivityClosed(activity)) {
                // When SuApp's started flag is false, the activity is finished instead of showing
                // the ad.
                if (SuApp.getInstance().started) {
                    Analytics.logEvent("AD_IN_SHOWN", "0");
                    AdmobInterManager admobInterManager = AdmobInterManager.getInstance();
                    // Forwards to interListener. On close it also calls loadInterstitial with the
                    // placement "CloseLoad", so a new ad is requested after each dismissal.
                    admobInterManager.closeListener = new CloseListener() {
                        @Override
                        public void onConfirm() {
                            interListener.onConfirm();
                        }

                        @Override
                        public void onClose() {
                            interListener.onClose();
                            loadInterstitial(activity, "CloseLoad");
                        }
                    };
                    Analytics.logEvent("AdmobInter2", from + "_showAd");
                    // If the ad is gone by now, the else branch calls onConfirm. That is the same
                    // callback a show failure triggers in InterstitialEventListener.
                    if (admobInterManager.isReady()) {
                        // Attached before show so that dismissal, failure and impression events
                        // reach the close listener and the counters.
                        admobInterManager.interstitialAd.setFullScreenContentCallback(new InterstitialEventListener(admobInterManager, from));
                        if (from.equals("BOO")) {
                            Analytics.trackEvent("RA_INT_SHOWN");
                        }
                        if (from.equals("BAT")) {
                            Analytics.trackEvent("BAT_INT_SHOWN");
                        }
                        admobInterManager.interstitialAd.show(activity);
                        // Clearing the ad after show makes isReady false. The same ad cannot be
                        // shown twice, and the next loadInterstitial requests a new one.
                        admobInterManager.interstitialAd = null;
                        Analytics.logEvent("AdmobInter2", from + "_show_ok");
                        Analytics.putDefaultLong(SuApp.getInstance(), "LAST_CALCULATE_BOOST_TIME", System.currentTimeMillis());
                    } else {
                        CloseListener closeListener = admobInterManager.closeListener;
                        if (closeListener != null) {
                            closeListener.onConfirm();
                        }
                        Analytics.logEvent("AdmobInter2", from + "_show_error");
                    }
                    Analytics.putLong(SuApp.getInstance(), "AD_FILE", "SHOW_TIME", System.currentTimeMillis());
                    Analytics.logEvent("LOAD_INTER", "SHOW_" + from);
                } else {
                    try {
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (interListener != null) {
                interListener.onShown();
            }
        } else {
            // The MAX branch mirrors the AdMob one. Its impression is recorded right after showAd,
            // while AdMob records it in onAdShowedFullScreenContent.
            if (MaxInterManager.getInstance().isReady()) {
                if (!isActivityClosed(activity)) {
                    if (SuApp.getInstance().started) {
                        Analytics.logEvent("AD_IN_SHOWN", "1");
                        MaxInterManager maxInterManager = MaxInterManager.getInstance();
                        CloseListener closeListener = new CloseListener() {
                            @Override
                            public void onConfirm() {
                                interListener.onConfirm();
                            }

                            @Override
                            public void onClose() {
                                interListener.onClose();
                                loadInterstitial(activity, "CloseLoad");
                            }
                        };
                        Analytics.logEvent("MaxInter2", from + "_showAd");
                        // Assigned before the readiness check, so both the error branch and the
                        // SDK's later hide or display-failure events read it.
                        maxInterManager.closeListener = closeListener;
                        if (maxInterManager.isReady()) {
                            Analytics.trackEvent("AD_24_IMPRESSION");
                            Analytics.logEvent("MaxInter2", from + "_showAdOk");
                            maxInterManager.maxAd.showAd();
                            // Cleared after showAd. isReady stays false until the next
                            // MaxInterManager.loadAd.
                            maxInterManager.maxAd = null;
                            app.ads.nativead.AdManager.getInstance().recordDailyImpression();
                            Analytics.putDefaultLong(SuApp.getInstance(), "LAST_CALCULATE_BOOST_TIME", System.currentTimeMillis());
                        } else {
                            Analytics.logEvent("MaxInter2", from + "_showAdErr");
                            CloseListener currentListener = maxInterManager.closeListener;
                            if (currentListener != null) {
                                currentListener.onConfirm();
                            }
                        }
                        Analytics.logEvent("LOAD_INTER", "SHOW_" + from);
                        Analytics.putLong(SuApp.getInstance(), "AD_FILE", "SHOW_TIME", System.currentTimeMillis());
                    } else {
                        try {
                            activity.finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (interListener != null) {
                    interListener.onShown();
                }
            } else {
                // Neither network has a ready ad. The caller is told to skip, and nothing is
                // loaded here.
                if (interListener != null) {
                    interListener.onSkip();
                }
            }
        }
    }
}
