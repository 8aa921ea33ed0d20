/*
 * Reads network usage through NetworkStatsManager and reads the current Wi-Fi connection through
 * WifiManager. appsWithTraffic lists launcher apps from other packages that pass isListableApp,
 * calls getAppTraffic for each app's uid, and keeps only the apps with nonzero bytes.
 * getTotalTraffic returns device-wide totals for the same kind of time window. getWifiInfo turns
 * the connection's frequency into a band and a channel.
 */
package app.netstats

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.account.sync.isListableApp
import kotlin.random.Random

/** Traffic and Wi-Fi readings, called as UsageStatsHelper.x. */
object UsageStatsHelper {
@RequiresApi(Build.VERSION_CODES.M)
fun appsWithTraffic(context: Context, startTime:Long, endTime:Long):List<AppNetworkStatsData>{
    val intent = Intent(Intent.ACTION_MAIN, null)
    intent.addCategory(Intent.CATEGORY_LAUNCHER)
    val installedApps =
        context.packageManager.queryIntentActivities(intent, 0)
    val allowedApps = mutableListOf<AppNetworkStatsData>()
    installedApps.forEach { item ->
        if (item.activityInfo.packageName != context.packageName) {
            if (isListableApp(item.activityInfo.applicationInfo)) {
                // Traffic is looked up by uid, so apps that share a uid report the same total.
                val bytes = getAppTraffic(context, startTime, endTime,item.activityInfo.applicationInfo.uid)
                allowedApps.add(
                    AppNetworkStatsData(
                        item.loadLabel(context.packageManager).toString(),
                        item.activityInfo.packageName, bytes.let {
                            // The two networks are summed, so 1,000 mobile bytes plus 2,500 Wi-Fi
                            // bytes give 3,500.
                            it.mobileBytes + it.wifiBytes
                        }
                    )
                )
            }
        }
    }
    // This drops the apps whose traffic query failed, because getAppTraffic returns zeros when it
    // throws.
    return allowedApps.filter { it.networkBytes>0 }
}

@RequiresApi(Build.VERSION_CODES.M)
private fun getAppTraffic(context: Context, startTime: Long, endTime: Long,user:Int):NetworkStatsData {
    try {
        val networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        // Passing a null subscriber id and calling querySummary gives per-uid buckets for the
        // whole window, which are then filtered by uid below.
        val wifiStats: NetworkStats = networkStatsManager.querySummary(
            ConnectivityManager.TYPE_WIFI,
            null, startTime, endTime
        )
        var wifi = 0L
        // The do-while reads one bucket before it checks hasNextBucket, so the first bucket is
        // consumed even on the first pass.
        do {
            val bucket = NetworkStats.Bucket()
            wifiStats.getNextBucket(bucket)
            bucket.let {
                bucket.run {
                    bucket.let {
                        // Inside run, uid refers to the bucket's uid, so only buckets that belong
                        // to the requested app add their received plus sent bytes.
                        if(uid==user)
                            wifi+=it.rxBytes+it.txBytes
                    }
                }
            }
        } while (wifiStats.hasNextBucket())
        // Each NetworkStats is closed right after its loop, before the next query opens a new one.
        wifiStats.close()

        val mobileStats: NetworkStats = networkStatsManager.querySummary(
            ConnectivityManager.TYPE_MOBILE,
            null, startTime, endTime
        )
        var mobile = 0L
        do {
            val buckets = NetworkStats.Bucket()
            mobileStats.getNextBucket(buckets)
            buckets.let {
                buckets.run {
                    buckets.let {
                        if(uid==user)
                            mobile+=it.rxBytes+it.txBytes
                    }
                }
            }
        } while (mobileStats.hasNextBucket())
        mobileStats.close()

        return NetworkStatsData(mobile,wifi)
    }catch (e:Exception){
        // Any exception, such as a missing permission, gives zero for both networks instead of
        // propagating.
        return NetworkStatsData(0,0)
    }
}

@RequiresApi(Build.VERSION_CODES.M)
fun getTotalTraffic(context: Context, startTime: Long, endTime: Long):NetworkStatsData {
    try {
        val networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager

        // querySummaryForUser returns a single aggregated bucket, so one rx+tx sum gives the total
        // without any iteration.
        val mobileStats: NetworkStats.Bucket = networkStatsManager.querySummaryForUser(
            ConnectivityManager.TYPE_MOBILE,
            null, startTime, endTime
        )
        val mobile = mobileStats.run {
            mobileStats.rxBytes+mobileStats.txBytes
        }

        // Get total Wi-Fi usage (Download + Upload)
        val wifiStats: NetworkStats.Bucket = networkStatsManager.querySummaryForUser(
            ConnectivityManager.TYPE_WIFI,
            null, startTime, endTime
        )
        val wifi = wifiStats.run {
            wifiStats.rxBytes+wifiStats.txBytes
        }

        return NetworkStatsData(mobile,wifi)
    }catch (e:Exception){
        return NetworkStatsData(0,0)
    }

}

@Suppress("DEPRECATION")
fun getWifiInfo(context: Context):WifiInfoData{
    val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val wifiInfo = wifiManager.connectionInfo
    val ssid = wifiInfo.ssid
    val rssi = wifiInfo.rssi
    val frequency = wifiInfo.frequency

    // The frequency is matched against each band range in turn. For example, 5180 falls in Band5G,
    // while 0 or a gap value such as 5910 matches no band and defaults to Band2G.
    val band = listOf(WifiBand.Band2G,WifiBand.Band5G,WifiBand.Band6G).firstOrNull {
        frequency in it.frequencyRange.first..it.frequencyRange.second
    } ?: WifiBand.Band2G
    // The channel table covers 2.4 GHz channels 1 to 14 and 5 GHz channels 149 to 165 only, so
    // 5180 maps to -1.
    val channel = when (wifiInfo.frequency) {
        2412 -> 1
        2417 -> 2
        2422 -> 3
        2427 -> 4
        2432 -> 5
        2437 -> 6
        2442 -> 7
        2447 -> 8
        2452 -> 9
        2457 -> 10
        2462 -> 11
        2467 -> 12
        2472 -> 13
        2484 -> 14
        5745 -> 149
        5765 -> 153
        5785 -> 157
        5805 -> 161
        5825 -> 165
        else -> -1
    }

    // deviceCount is drawn at random from 1 to 4, because the upper bound of nextInt is exclusive,
    // and it is not measured.
    return WifiInfoData(ssid, rssi, band,channel, Random.nextInt(1,5))
}
}
