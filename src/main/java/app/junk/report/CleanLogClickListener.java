/*
 * Opens CleanLogActivity with the clean logs of the report fragment's current period. The shared
 * cleanLogs list of the JunkManager singleton is refilled with either weekLogs or monthLogs,
 * depending on the fragment's mode. The mode itself also travels in the intent as the "mType"
 * extra.
 */
package app.junk.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.junk.auto.CleanLogActivity;

import app.junk.scan.JunkManager;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class CleanLogClickListener implements View.OnClickListener {
    public final AutoJunkReportFragment fragment;

    public CleanLogClickListener(AutoJunkReportFragment reportFragment) {
        this.fragment = reportFragment;
    }

    @Override
    public final void onClick(View view) {
        AutoJunkReportFragment fragment = this.fragment;
        // Mode 0 takes the weekly list and any other value takes the monthly one. Clearing first
        // stops logs from an earlier tap from piling up.
        if (fragment.mode == 0) {
            JunkManager.getInstance().cleanLogs.clear();
            JunkManager.getInstance().cleanLogs.addAll(fragment.weekLogs);
        } else {
            JunkManager.getInstance().cleanLogs.clear();
            JunkManager.getInstance().cleanLogs.addAll(fragment.monthLogs);
        }
        Intent intent = new Intent(fragment.getContext(), CleanLogActivity.class);
        intent.putExtra("mType", fragment.mode);
        // The context is fetched again and checked, because a fragment that is not attached
        // returns null, and then nothing is started.
        Context context = fragment.getContext();
        if (context != null) {
            startActivitySafely(context, intent);
        }
    }

    /**
     * Logs the call and returns without starting anything for a null intent. Otherwise it hands
     * the intent to BrandSafetyUtils.detectAdClick and then passes it to startActivity.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }
}
