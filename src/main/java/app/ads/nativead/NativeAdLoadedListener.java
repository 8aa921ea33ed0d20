/*
 * Stores each AdMob native ad that finishes loading into the shared holder, overwriting whatever
 * reference the holder had before.
 */
package app.ads.nativead;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

	public final NativeAdHolder holder;

	/*
	 * Public API
	 */

	@Override
	public final void onNativeAdLoaded(NativeAd ad) {
		this.holder.nativeAd = ad;
	}

	public NativeAdLoadedListener(NativeAdHolder holder) {
		super();
		this.holder = holder;
	}
}
