/*
 * Deprecated mutable slot for the current MAX native ad and its view, filled by MaxAdListener2.
 */
package app.ads.nativead;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

@Deprecated
public class MaxNativeAdHolder {

    public MaxAd maxAd;
    public MaxNativeAdView adView;

    public MaxNativeAdHolder() {
        super();
    }
}
