/*
 * Opens the system uninstall screen for each app in the storage fragment's pendingItems, using one
 * ACTION_DELETE intent with a package URI per app. It marks the fragment as needing a refresh, so
 * that UninstallRefreshTask can later prune what was removed, and logs an analytics event per
 * launch. Each launch goes through a static wrapper that logs the call and passes the intent to an
 * imported brand-safety check before startActivity.
 */
package app.appmanager.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.account.sync.Analytics;
import app.appmanager.ui.AppInfo;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class UninstallClickListener implements View.OnClickListener {
    public final AppStorageFragment owner;

    public UninstallClickListener(AppStorageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppStorageFragment fragment = owner;
        for (AppInfo item : fragment.pendingItems) {
            Intent intent = new Intent("android.intent.action.DELETE");
            // For package "com.example.app", the data URI is "package:com.example.app".
            intent.setData(Uri.parse(new StringBuilder("package:").append(item.packageName).toString()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent);
            // The flag is set for each launched screen, so UninstallRefreshTask will run its
            // installed check afterwards.
            fragment.needsRefresh = true;
            Analytics.logEvent("APP_UNINSTALL_SUC");
        }
    }

    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns before the check and before starting anything.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        fragment.startActivity(intent);
    }
}
