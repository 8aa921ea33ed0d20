/*
 * Click handler for one result-list row, built with the row's item and position. Items with the
 * selected flag set take the wallpaper path through Analytics checks. Other items open the item's
 * target activity and close the result screen. Every click then logs a click event chosen by the
 * screen's result type, carrying the position.
 */
package app.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.result.ResultActivity;
import antivirus.allatix.ram.cleaner.wallpaper.DynamicWallpaperService;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ResultItemClickListener implements View.OnClickListener {
    public final ResultActivity.ResultAdapter adapter;
    public final ResultItem item;
    public final int position;

    public ResultItemClickListener(ResultActivity.ResultAdapter resultAdapter, ResultItem resultItem, int i) {
        this.adapter = resultAdapter;
        this.item = resultItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // For wallpaper items, finishes this screen when a wallpaper file exists. Otherwise it
        // asks for file access.
        if (this.item.selected) {
            if (Analytics.hasWallpaperFile(this.adapter.context)) {
                DynamicWallpaperService.setAsLiveWallpaper(false);
                Analytics.logSimpleEvent("WALL_POP_RUT");
                this.adapter.activity.finish();
            } else {
                Analytics.logSimpleEvent("WALL_POP_NOFILE");
                Analytics.requestFilePermission(null, this.adapter.activity, ResultActivity.class, null);
            }
        } else {
            Intent intent = new Intent(this.adapter.context, this.item.targetActivity);
            // FORM_NOTI_TAG is forwarded only when the intent that opened the result screen set it
            // to true. A missing extra reads as false and is not copied.
            if (this.adapter.activity.getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
                intent.putExtra("FORM_NOTI_TAG", true);
            }
            safedkStartActivity(this.adapter.context, intent);
            this.adapter.activity.finish();
        }
        // finish() only schedules the close, so this logging still runs after either branch. Types
        // 1 to 4 map to RESULT_1_CLICK to RESULT_4_CLICK, and any other value logs nothing. Type 3
        // at position 2 logs RESULT_3_CLICK with "2".
        int resultType = this.adapter.activity.resultType;
        if (resultType == 1) {
            Analytics.logEvent("RESULT_1_CLICK", String.valueOf(this.position));
        } else if (resultType == 2) {
            Analytics.logEvent("RESULT_2_CLICK", String.valueOf(this.position));
        } else if (resultType == 3) {
            Analytics.logEvent("RESULT_3_CLICK", String.valueOf(this.position));
        } else if (resultType == 4) {
            Analytics.logEvent("RESULT_4_CLICK", String.valueOf(this.position));
        }
    }

    // Starts an activity after logging the call and reporting the intent for ad-click detection
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns quietly. startActivity exceptions are not caught here, so a
        // missing target activity throws out of onClick before finish() and the analytics call.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }
}
