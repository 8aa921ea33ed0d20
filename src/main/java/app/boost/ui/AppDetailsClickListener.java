/*
 * Handles a tap on an app row in the boost list: it records the tapped item on the list's
 * fragment, opens the system app-details settings screen for that package, and shows a hint toast
 * on the first tap only. The fragment is reached through the adapter's listener, which is cast to
 * BoostListCallback, so any other listener type throws ClassCastException here.
 */
package app.boost.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import antivirus.junkfile.ram.cleaner.R;

import app.boost.ui2.BoostListCallback;
import app.util.ListUtils;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class AppDetailsClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppItem app;

    public AppDetailsClickListener(AppListAdapter adapter, AppItem appItem) {
        this.adapter = adapter;
        this.app = appItem;
    }

    @Override
    public final void onClick(View view) {
        AppListAdapter adapter = this.adapter;
        AppItem appItem = this.app;
        BoostListCallback boostListCallback = (BoostListCallback) adapter.listener;
        // Stored before settings opens, so the fragment knows which app the user left to inspect.
        boostListCallback.fragment.selectedItem = appItem;
        Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The settings action needs a package URI, e.g. "package:com.example.app", to choose which
        // app's page to show.
        data.setData(Uri.parse(ListUtils.newStringBuilder("package:").append(appItem.packageName).toString()));
        startActivityWithAdCheck(boostListCallback.fragment, data);
        // enabled works as a once-only flag: the first tap sets it to false, so later taps show no
        // toast.
        if (boostListCallback.fragment.enabled) {
            boostListCallback.fragment.enabled = Boolean.FALSE;
            Toast.makeText(boostListCallback.fragment.context, R.string.boost_info_desc, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Logs the call, returns if the intent is null, runs the brand-safety ad-click check on the
     * intent, and only then starts it from the fragment.
     */
    public static void startActivityWithAdCheck(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        fragment.startActivity(intent);
    }
}
