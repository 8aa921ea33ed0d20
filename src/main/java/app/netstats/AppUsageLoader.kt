/*
 * Picks up to five installed apps to list, each with zero traffic. It first tries a fixed set of
 * package names, and if none of them resolve on the device it falls back to launcher activities
 * from other apps that pass isListableApp. The result is shuffled and then cut to five entries, so
 * repeated calls can return different apps in a different order.
 */
package app.netstats

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import app.account.sync.isListableApp

class AppUsageLoader {
    companion object {
        val socialPackages = listOf(
            "com.zhiliaoapp.musically",  // TikTok
            "com.facebook.katana",       // Facebook
            "com.instagram.android",     // Instagram
            "com.whatsapp",              // WhatsApp
            "com.facebook.orca",         // Messenger
            "com.snapchat.android",      // Snapchat
            "us.zoom.videomeetings"      // Zoom
        )

        @RequiresApi(Build.VERSION_CODES.M)
        fun sampleApps(context: Context): List<AppNetworkStatsData> {
            val allowedApps = mutableListOf<AppNetworkStatsData>()


            // getApplicationInfo throws when the package is not installed, and runCatching turns
            // that throw into a failed Result, so the loop carries on.
            socialPackages.forEach { pkgName ->
                val appInfo = runCatching {
                    context.packageManager.getApplicationInfo(pkgName, 0)
                }

                // Only packages whose lookup succeeded get past this check, so uninstalled ones
                // are skipped quietly.
                val packageCheck =
                    pkgName.isNotEmpty() && appInfo.isSuccess
                if(packageCheck) {
                    val name =
                        context.packageManager.getPackageInfo(pkgName, 0).applicationInfo!!
                                .loadLabel(context.packageManager).toString()
                    // The byte count is 0 here because this loader only picks apps and never reads
                    // their traffic.
                    allowedApps.add(AppNetworkStatsData(name, pkgName, 0))
                }
            }

            // Fall back to launcher apps when none of the listed packages is installed
            if (allowedApps.isEmpty()) {
                val intent = Intent(Intent.ACTION_MAIN, null)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                val installedApps =
                    context.packageManager.queryIntentActivities(intent, 0)

                // Each launcher activity is checked on its own, so a package with several launcher
                // activities is added once per activity.
                installedApps.forEach { item ->
                    if (item.activityInfo.packageName != context.packageName) {
                        if (isListableApp(item.activityInfo.applicationInfo)) {
                            allowedApps.add(
                                AppNetworkStatsData(
                                    item.loadLabel(context.packageManager).toString(),
                                    item.activityInfo.packageName, 0
                                )
                            )
                        }
                    }
                }
            }

            // For example, 8 candidates give a shuffled copy trimmed to its first 5, and 3
            // candidates come back as all 3 in random order.
            return if (allowedApps.isEmpty()) allowedApps else allowedApps.toMutableList()
                .apply { shuffle() }.take(5)
        }
    }

}
