/*
 * Dispatches a tap on a threat row by the action code fixed at construction: 0 removes and reports
 * the item, 1 opens WifiActivity, 2 opens the system developer settings, 3 opens PermActivity for
 * the item, 4 opens AppLockerActivity, and any other code is ignored. Every launch goes through
 * the static start helper.
 */
package app.scan.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.applocker.ui.main.AppLockerActivity;
import antivirus.allatix.ram.cleaner.protect.PermActivity;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class ListItemClickListener implements View.OnClickListener {
    public final ThreatAdapter adapter;
    public final int action;
    public final ThreatItem item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ThreatAdapter threatAdapter = this.adapter;
        int action = this.action;
        ThreatItem threatItem = this.item;
        Objects.requireNonNull(threatAdapter);
        // Codes are tested from 0 upward; action 3, for example, fails the first three tests and
        // starts PermActivity.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action == 4) {
                            Intent intent = new Intent(threatAdapter.context, AppLockerActivity.class);
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(threatAdapter.context, intent);
                            return;
                        }
                        return;
                    }
                    Intent intent2 = new Intent(threatAdapter.context, PermActivity.class);
                    // The item travels in the intent under "perm_list_tag", where PermActivity can
                    // read it from its extras.
                    intent2.putExtra("perm_list_tag", threatItem);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(threatAdapter.context, intent2);
                    return;
                } else {
                    try {
                        // startActivity throws when no activity handles an intent, so each failure
                        // falls to the next form. This action string is tried first, then the
                        // com.android.settings action, then an explicit DevelopmentSettings
                        // component.
                        Intent intent3 = new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(threatAdapter.context, intent3);
                    } catch (Exception unused) {
                        try {
                            Intent intent4 = new Intent("com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS");
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(threatAdapter.context, intent4);
                        } catch (Exception unusedFallback) {
                            try {
                                // If the explicit component also fails, its exception is swallowed
                                // and the tap has no effect.
                                ComponentName componentName = new ComponentName("com.android.settings", "com.android.settings.DevelopmentSettings");
                                Intent intent5 = new Intent();
                                intent5.setComponent(componentName);
                                intent5.setAction("android.intent.action.VIEW");
                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(threatAdapter.context, intent5);
                            } catch (Exception unusedComponent) {
                            }
                        }
                    }
                }
            } else {
                Intent intent6 = new Intent(threatAdapter.context, WifiActivity.class);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(threatAdapter.context, intent6);
            }
        } else {
            // The whole list is refreshed because this path keeps no row position. The listener
            // gets restore false, which IgnoreListSaver ignores.
            threatAdapter.items.remove(threatItem);
            threatAdapter.notifyDataSetChanged();
            ThreatAdapter.ThreatRemovalListener threatRemovalListener = threatAdapter.listener;
            if (threatRemovalListener != null) {
                threatRemovalListener.onItemRemoved(threatItem, false);
            }
            // Records "virus" under AUTO_JUMP only after the removal has been reported.
            Analytics.saveString("AUTO_JUMP", "virus");
        }
    }

    public ListItemClickListener(ThreatAdapter threatAdapter, int action, ThreatItem threatItem) {
        this.adapter = threatAdapter;
        this.action = action;
        this.item = threatItem;
    }

    /**
     * Logs the call and skips a null intent; otherwise it reports the intent to
     * BrandSafetyUtils.detectAdClick and starts it from the given Context.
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
