/*
 * Splits the app items into two headed sections for a list adapter: a recommended section of apps
 * matched by package name, then a section with every remaining app. As an RxJava mapping step it
 * builds a new mixed list of header and item objects and leaves the input list unchanged.
 */
package app.list.filter

import app.applock.list.AppLockHeaderViewState
import app.applock.list.AppLockItemViewState
import antivirus.cleaner.speedup.junk.R
import io.reactivex.functions.Function

object AppListFilter : Function<MutableList<AppLockItemViewState>, MutableList<Any>> {

    /**
     * Exact package names that put an app in the recommended section; the comparison is case
     * sensitive.
     */
    val socialPackages =
        hashSetOf(
            "com.tencent.mm",
            "com.tencent.mobileqq",
            "jp.naver.line.android",
            "com.twitter.android",
            "com.facebook.katana",
            "com.facebook.lite",
            "com.facebook.orca",
            "com.instagram.android",
            "com.ss.android.ugc.trill",
            "com.google.android.youtube",
            "com.snapchat.android",
            "com.mds.spoon",
            "sg.bigo.live",
            "com.skype.raider",
            "kr.jungrammer.talkchat",
            "app.zenly.locator",
            "com.p1.mobile.putong",
            "com.reddit.frontpage",
            "com.popshow.yolo"
        )

    override fun apply(appItemList: MutableList<AppLockItemViewState>): MutableList<Any> {
        val finalList = mutableListOf<Any>()

        finalList.add(AppLockHeaderViewState(titleRes = R.string.recommend))
        appItemList.forEach {
            // 社交
            for (socialPackage in socialPackages) {
                // The substring tests don't depend on socialPackage, so a name containing "mms"
                // matches on the first pass; break keeps an item from being added more than once.
                if (socialPackage == it.appData.packageName
                    || it.appData.packageName.contains("messaging")
                    || it.appData.packageName.contains("mms")
                    || it.appData.packageName.contains("contacts")
                    || it.appData.packageName.contains("gallery")
                ) {
                    finalList += it
                    break
                }
            }
        }

        finalList.add(AppLockHeaderViewState(titleRes = R.string.lock_all_apps))
        appItemList.forEach {
            // Skips items already placed in the recommended section; contains compares with
            // equals, so any item equal to a recommended one is skipped too.
            if (finalList.contains(it)) {
                return@forEach
            }
            finalList += it
        }

        return finalList
    }
}
