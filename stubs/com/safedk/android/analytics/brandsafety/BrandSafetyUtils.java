// Stand-in for SafeDK's BrandSafetyUtils (ad-click monitoring SDK, not served here): records nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public final class BrandSafetyUtils {
    private BrandSafetyUtils() {}

    /** Called before an activity is started; the caller starts it itself. */
    public static void detectAdClick(Intent intent, String sdkPackage) {}
}
