// Stand-in for com.facebook.ads.AudienceNetworkAds (Facebook Audience Network, not served here):
// nothing to initialize, as no ads are served.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {}

    public static void initialize(Context context) {
    }
}
