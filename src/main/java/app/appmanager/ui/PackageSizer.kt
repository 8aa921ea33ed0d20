/*
 * Measures installed app sizes and collects APK files found on disk. On API 26 and up with usage
 * access, getPackageSize asks StorageStatsManager for app, data and cache bytes. Otherwise it
 * measures the package's sourceDir on disk, with accumulateSize adding each file into the shared
 * totalBytes field. scanApks walks a directory tree and hands each ".apk" file to readApkInfo,
 * which parses it and appends an AppFileItem to the caller's list. One lazily created instance is
 * shared through getInstance.
 */
package app.appmanager.ui

import android.app.AppOpsManager
import android.app.usage.StorageStatsManager
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import antivirus.junkfile.ram.cleaner.SuApp
import app.billing.PackageChecker
import java.io.File

class PackageSizer {
    /**
     * Running byte total that accumulateSize adds into; getPackageSize zeroes it before each disk
     * walk, so afterwards it holds the last package measured that way.
     */
    var totalBytes: Long = 0L

    fun getAppLabel(packageName: String): String? {
        var label: String = ""
        try {
            val pm = SuApp.getInstance().packageManager
            val info = pm.getApplicationInfo(packageName, 0)
            label = info.loadLabel(pm).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Falls back to the package name when the label is empty or lookup fails.
        return if (!TextUtils.isEmpty(label)) label else packageName
    }

    fun getPackageSize(packageName: String): Long {
        // The 0 returned whenever a lookup, stats query or file access throws.
        val targetTotal: Long = 0L
        val context = SuApp.getInstance()
        val pm = context.packageManager
        if (Build.VERSION.SDK_INT >= 26) {
            val appContext = SuApp.getInstance()
            // Usage access is granted when the app op is allowed for this app
            val hasPermission = try {
                val appInfo = appContext.packageManager.getApplicationInfo(appContext.packageName, 0)
                val appOps = appContext.getSystemService("appops") as AppOpsManager
                appOps.checkOpNoThrow("android:get_usage_stats", appInfo.uid, appInfo.packageName) == 0
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                false
            }
            // Without the permission, control falls through to the disk measurement below instead
            // of returning 0.
            if (hasPermission) {
                val storageStatsManager = context.getSystemService("storagestats") as StorageStatsManager?
                try {
                    val info = pm.getApplicationInfo(packageName, 0)
                    val stats = storageStatsManager!!.queryStatsForUid(info.storageUuid, info.uid)
                    // Sum of the three categories, e.g. 40 MB app, 10 MB data and 5 MB cache
                    // returns 55 MB.
                    return stats.getCacheBytes() + stats.getDataBytes() + stats.getAppBytes()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure on the stats path returns 0 at once; the disk fallback is not
                    // tried.
                    return targetTotal
                }
            }
        }

        try {
            val path = pm.getApplicationInfo(packageName, 0).sourceDir
            // Must be zeroed because accumulateSize only adds to the field.
            totalBytes = 0L
            val file = File(path)
            // When sourceDir is a single APK file its length is the result; a directory is summed
            // recursively.
            if (file.isDirectory) {
                accumulateSize(file)
            } else {
                totalBytes = file.length()
            }
            return this.totalBytes
        } catch (e: Exception) {
            e.printStackTrace()
            return targetTotal
        }
    }

    /**
     * Adds the length of every file below dir to totalBytes, recursing into subdirectories; a
     * directory whose listFiles returns null adds nothing. Callers must zero totalBytes first.
     */
    fun accumulateSize(dir: File) {
        var list: Array<out File>?
        list = dir.listFiles() ?: return
        list.forEach {
            if (it.isDirectory) {
                accumulateSize(it)
            } else {
                totalBytes += it.length()
            }
        }
    }

    /**
     * Depth-first walk; only names ending in ".apk" (case-sensitive) are parsed, and directories
     * that cannot be listed are skipped.
     */
    fun scanApks(root: File, outList: MutableList<AppFileItem?>?) {
        if (root.isDirectory) {
            val children = root.listFiles()
            if (children != null) {
                for (child in children) {
                    scanApks(child, outList)
                }
            }
        } else {
            val name = root.getName()
            if (name.endsWith(".apk")) {
                readApkInfo(root, outList)
            }
        }
    }

    /**
     * Archives the PackageManager cannot parse give null info and are skipped; any exception is
     * printed and the item is not added.
     */
    fun readApkInfo(file: File, outList: MutableList<AppFileItem?>?) {
        var path: String = file.getAbsolutePath()

        if (TextUtils.isEmpty(path)) {
            return
        }
        try {
            val pm = SuApp.getInstance().packageManager
            val info = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES)
            if (info != null) {
                val appInfo = info.applicationInfo!!
                // Pointing both source paths at the archive lets the icon and label below be
                // loaded from its resources.
                appInfo.sourceDir = path
                appInfo.publicSourceDir = path
                val packageName = appInfo.packageName
                val icon = pm.getApplicationIcon(appInfo)
                val versionName = info.versionName
                val item = AppFileItem()
                // selected is set from PackageChecker.isPackageInstalled for the archive's
                // package.
                item.selected = PackageChecker.getInstance().isPackageInstalled(packageName)
                item.packageName = packageName
                item.label = pm.getApplicationLabel(appInfo).toString()
                item.icon = icon
                // The size shown is the archive file's length, not an installed size.
                item.sizeBytes = file.length()
                item.subtitle = versionName
                item.path = path
                outList!!.add(item)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface SizeListener

    interface SizeCallback

    companion object {
        @JvmField
        var sInstance: PackageSizer? = null

        @JvmStatic
        fun getInstance(): PackageSizer {
            if (sInstance == null) {
                sInstance = PackageSizer()
            }
            return sInstance!!
        }
    }
}
