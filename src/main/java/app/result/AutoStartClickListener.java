/*
 * Click handler that tries to open a device maker's auto-start settings screen. When
 * AppUtils.isVivoDevice matches, it queues three candidate components, and when isXiaomiDevice
 * matches, one. On any other device it only removes the row. Candidates are tried in order until a
 * start succeeds, and if all of them throw, the row is removed. Every path logs AUTO_JUMP.
 */
package app.result;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.account.sync.Analytics;
import app.billing.AppUtils;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;

public final class AutoStartClickListener implements View.OnClickListener {
    public final ResultActivity.ResultAdapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public AutoStartClickListener(ResultActivity.ResultAdapter resultAdapter, RecyclerView.ViewHolder viewHolder2) {
        this.adapter = resultAdapter;
        this.viewHolder = viewHolder2;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ArrayList<ComponentName> components = new ArrayList<>();
        if (AppUtils.isVivoDevice()) {
            components.add(ComponentName.unflattenFromString("com.vivo.permissionmanager/.activity.BgStartUpManagerActivity"));
            components.add(ComponentName.unflattenFromString("com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager"));
            components.add(ComponentName.unflattenFromString("com.iqoo.secure/.safeguard.PurviewTabActivity"));
        } else {
            if (!AppUtils.isXiaomiDevice()) {
                this.adapter.removeItem(this.viewHolder);
                Analytics.logEvent("AUTO_JUMP", "result");
                return;
            }
            components.add(new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        }
        // try each auto-start settings screen until one opens
        Iterator<ComponentName> iterator = components.iterator();
        while (true) {
            // Running out of candidates means every start threw, so the screen can't be shown and
            // the row is dropped.
            if (!iterator.hasNext()) {
                this.adapter.removeItem(this.viewHolder);
                break;
            }
            intent.setComponent(iterator.next());
            try {
                // A component that isn't installed makes startActivity throw. The catch lets the
                // loop try the next candidate, and the first success ends the loop and keeps the
                // row.
                safedkStartActivity(this.adapter.activity, intent);
                break;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Analytics.logEvent("AUTO_JUMP", "result");
    }

    // Starts an activity after logging the call and reporting the intent for ad-click detection
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped quietly. startActivity exceptions propagate, which the loop in
        // onClick needs in order to move to the next candidate.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
