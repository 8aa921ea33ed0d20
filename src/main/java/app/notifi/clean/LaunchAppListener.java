/*
 * Click handler that opens the app behind a DetailedItem row of an ItemAdapter. The item's iconKey
 * is read as a package name, and the PackageManager is asked for that package's launch intent. The
 * intent is started through startActivityChecked. Any exception during the lookup or the launch is
 * printed and swallowed, so the click then has no visible effect.
 */
package app.notifi.clean;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import g.b.a.a.history.model.DetailedItem;

public final class LaunchAppListener implements View.OnClickListener {
    public final ItemAdapter holder;
    public final DetailedItem appEntry;

    @Override
    public final void onClick(View view) {
        ItemAdapter adapter = this.holder;
        DetailedItem item = this.appEntry;
        Context context = adapter.context;
        String packageName = item.iconKey;
        try {
            PackageManager packageManager = context.getPackageManager();
            // getLaunchIntentForPackage returns null for a package with no launcher activity or
            // one that is not installed; startActivityChecked then returns without starting
            // anything.
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            startActivityChecked(context, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LaunchAppListener(ItemAdapter itemAdapter, DetailedItem detailedItem) {
        this.holder = itemAdapter;
        this.appEntry = detailedItem;
    }

    // Logs the call and reports it to SafeDK before starting the activity; a null intent is ignored.
    public static void startActivityChecked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }
}
