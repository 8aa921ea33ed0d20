/*
 * Builds a list of installed, non-system packages that are not in a fixed exclusion set, and
 * bulk-inserts them as BlockedApp rows into the database held by the given DatabaseCallback's
 * SuApp. It is a Runnable, so the caller chooses the thread. Nothing happens while that database
 * is still null. The insert runs only when the notifi_center_enable setting reads true.
 */
package app.core;

import android.content.pm.ApplicationInfo;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.SuApp.DatabaseCallback;

import app.notifi.db.BlockedApp;
import app.account.sync.Analytics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class InstalledAppsSyncTask implements Runnable {
    public final DatabaseCallback callback;

    @Override
    public final void run() {
        DatabaseCallback databaseCallback = callback;
        // A run that finds the database null returns at once, without reading the package list.
        if (databaseCallback.suApp.database != null) {
            // Packages that are never added to the list
            HashSet hashSet = new HashSet();
            hashSet.add("com.tencent.mm");
            hashSet.add("com.tencent.mobileqq");
            hashSet.add("jp.naver.line.android");
            hashSet.add("com.twitter.android");
            hashSet.add("com.facebook.katana");
            hashSet.add("com.facebook.lite");
            hashSet.add("com.facebook.orca");
            hashSet.add("com.instagram.android");
            hashSet.add("com.ss.android.ugc.trill");
            hashSet.add("com.google.android.youtube");
            hashSet.add("com.snapchat.android");
            hashSet.add("com.mds.spoon");
            hashSet.add("com.skype.raider");
            hashSet.add("kr.jungrammer.talkchat");
            hashSet.add("com.p1.mobile.putong");
            hashSet.add("com.reddit.frontpage");
            ArrayList<BlockedApp> arrayList = new ArrayList<>();
            List<ApplicationInfo> installedApps = SuApp.getInstance().getInstalledApps();
            for (int i = 0; i < installedApps.size(); i++) {
                ApplicationInfo applicationInfo = installedApps.get(i);
                // system apps are skipped
                if ((applicationInfo.flags & 1) == 0 && !hashSet.contains(applicationInfo.packageName)) {
                    arrayList.add(new BlockedApp(applicationInfo.packageName));
                }
            }
            // The list is built even when the flag is off; in that case it is dropped and nothing
            // is written.
            if (Analytics.getBoolean(databaseCallback.suApp.getApplicationContext(), "notifi_center_enable")) {
                // If every installed app is a system app or excluded, insertAll still gets called,
                // with an empty list.
                databaseCallback.suApp.database.blockedAppDao().insertAll(arrayList);
            }
        }
    }

    public InstalledAppsSyncTask(DatabaseCallback databaseCallback) {
        this.callback = databaseCallback;
    }
}
