package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * onDismiss runs when the ad is dismissed or fails to show, but not when it is shown.
 */
class FullScreenCallback(private val onDismiss: () -> Unit) : FullScreenContentCallback() {

    /** Called when fullscreen content is dismissed.  */
    override fun onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        AppOpenAdManager.appOpenAd = null

        onDismiss()
    }

    /** Called when fullscreen content failed to show.  */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Set the reference to null so isAdAvailable() returns false.
        val message = adError.message
        AppOpenAdManager.appOpenAd = null

        onDismiss()
    }

    /** Called when fullscreen content is shown.  */
    override fun onAdShowedFullScreenContent() {
        // Cleared as soon as it shows, so the same ad is never offered twice.
        AppOpenAdManager.appOpenAd = null
    }
}
