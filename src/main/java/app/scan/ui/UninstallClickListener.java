/*
 * Starts the system uninstall flow for one app. The tap sends an ACTION_DELETE intent for the
 * package, then stores a PendingUndoAction with the package, item and position on the adapter's
 * removal receiver. The list itself is not changed here.
 */
package app.scan.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class UninstallClickListener implements View.OnClickListener {
    public final ThreatAdapter adapter;
    public final String packageName;
    public final ThreatItem item;
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ThreatAdapter threatAdapter = this.adapter;
        String packageName = this.packageName;
        ThreatItem threatItem = this.item;
        int position = this.position;
        Objects.requireNonNull(threatAdapter);
        // Builds a package-scheme URI, the form the DELETE action takes; for example,
        // "com.example.app" gives "package:com.example.app".
        Uri fromParts = Uri.fromParts("package", packageName, null);
        Intent intent = new Intent("android.intent.action.DELETE", fromParts);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(threatAdapter.context, intent);
        // Uninstalling continues in another activity after this returns. Each tap replaces any
        // earlier request, so the receiver holds only the most recent uninstall.
        threatAdapter.removeReceiver.request = new PendingUndoAction(threatAdapter, packageName, threatItem, position);
    }

    public UninstallClickListener(ThreatAdapter threatAdapter, String packageName, ThreatItem threatItem, int position) {
        this.adapter = threatAdapter;
        this.packageName = packageName;
        this.item = threatItem;
        this.position = position;
    }

    /**
     * Logs the call and skips a null intent; otherwise it passes the intent to
     * BrandSafetyUtils.detectAdClick, then starts it from the given Context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(p1, "com.bumptech.glide");
        p0.startActivity(p1);
    }
}
