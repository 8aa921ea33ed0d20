/*
 * Deprecated mutable slot for the latest AdMob native ad.
 */
package app.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

@Deprecated
public class NativeAdHolder {

    public NativeAd nativeAd;

    public NativeAdHolder() {
        super();
    }
}
