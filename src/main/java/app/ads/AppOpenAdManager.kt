package app.ads

import android.content.Context
import app.ads.config.RemoteAdConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Holds at most one loaded app open ad for the whole process; every caller shares this state.
 */
object AppOpenAdManager {

    private val logTag = AppOpenAdManager::class.simpleName

    var appOpenAd: AppOpenAd? = null
    var isLoading = false

    var loadTime: Long = 0

    // A loaded ad is only used for four hours.
    fun isAdAvailable(): Boolean {
        val numMilliSecondsPerHour: Long = 3600000   // 3600000 = 1hr
        // 3600000 * 4 = 14,400,000 ms, counted from the moment the ad loaded, not when it was
        // requested or shown.
        val diff = (Date().time - loadTime) < (numMilliSecondsPerHour * 4)
        return appOpenAd != null && diff
    }

    fun hasAdUnitId(): Boolean {
        return RemoteAdConfig.getOpenAdConfig().id.isNotEmpty()
    }

    suspend fun loadAd(context: Context) {
        // Do not load an ad if one is already loading.
        if (isLoading) {
            return
        }

        // Wait up to 5 seconds for the remote config to supply an ad unit id.
        withTimeoutOrNull(5000) {
            // Polls every 100 ms, so about 50 checks before the timeout ends the wait.
            while (!hasAdUnitId()) {
                delay(100)
            }
        }

        // Returns without setting isLoading, so a later call can retry once the config arrives.
        if (!hasAdUnitId()) {
            return
        }

        // Set before the load starts so an overlapping call returns early; both callbacks clear
        // it.
        isLoading = true
        val adUnitId = RemoteAdConfig.getOpenAdConfig().id
        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            context, adUnitId, request,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, AdLoadCallback()
        )
    }

    /** Class for ad load callback */
    class AdLoadCallback : AppOpenAdLoadCallback() {

        /** Called when an app open ad has loaded.  */
        override fun onAdLoaded(ad: AppOpenAd) {
            isLoading = false
            appOpenAd = ad
            loadTime = Date().time
        }

        /** Called when an app open ad has failed to load.  */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            isLoading = false
            val message = loadAdError.message
        }
    }
}
