// Stand-in for AppLovin MAX' MaxNativeAdView (AppLovin SDK, not served here): the view of a loaded native ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
