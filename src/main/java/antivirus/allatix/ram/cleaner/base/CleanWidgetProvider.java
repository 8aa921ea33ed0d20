/*
 * Fills each home-screen junk widget with the junk total held by the shared JunkManager instance,
 * shown as a number and a unit next to an icon, and makes a tap open JunkActivity. onUpdate hands
 * the ids it gets to the static updateJunkWidget, which, being public, can also refresh chosen ids
 * from elsewhere; the other overrides only pass through to the superclass. The icon choice also
 * reads the "junk_last_used" time stored through Analytics.
 */
package antivirus.allatix.ram.cleaner.base;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import antivirus.allatix.ram.cleaner.R;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;

import app.junk.scan.JunkManager;
import app.account.sync.Analytics;
import app.billing.AppUtils;

public class CleanWidgetProvider extends AppWidgetProvider {
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * Each id in appWidgetIds gets its own RemoteViews pushed through appWidgetManager; an empty
     * array updates nothing.
     */
    public static void updateJunkWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            Intent intent = new Intent(context, JunkActivity.class);
            intent.putExtra("FORM_NOTI_TAG", true);
            // NEW_TASK is needed to start an activity from a non-activity context, and with
            // CLEAR_TASK JunkActivity opens in a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 and the same intent for every id give all widgets one shared
            // PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    AppUtils.getPendingIntentFlags());
            RemoteViews rv = new RemoteViews(context.getPackageName(),
                    R.layout.widget_junk_stat);
            long totalJunk = JunkManager.getInstance().totalSize;
            // These defaults stay when totalJunk is zero or below: the disabled icon with "0" and
            // "B".
            int drawableRes = R.drawable.ic_widget_disabled;
            String size = "0";
            String unit = "B";
            if (totalJunk > 0) {
                long lastTimeCheck = Analytics.getLong(context, "junk_last_used");
                // The active icon needs both more than 7,200,000 ms (two hours) since
                // junk_last_used and more than 10,000,000 bytes of junk.
                if (System.currentTimeMillis() - lastTimeCheck > 7200000 && totalJunk > 10000000) {
                    drawableRes = R.drawable.ic_widget;
                }
                // size and unit joined by '#'
                String sizeWithFormat = totalJunk <= 0 ? "0#B"
                        : totalJunk < 1024L ? "1#KB"
                        : totalJunk < 1022976L ? (int) (totalJunk / 1024L) + "#KB"
                        : totalJunk < 1047527424L ? Math.max(1, (int) (totalJunk / 1048576L)) + "#MB"
                        : Math.max(1, (int) (totalJunk / 1073741824L)) + "#GB";
                // Example: 5,000,000 bytes falls in the MB range, and 5,000,000 / 1,048,576 = 4
                // gives "4#MB", which splits into "4" and "MB"; 500 bytes gives "1#KB".
                String[] sizes = sizeWithFormat.split("#");
                if (sizes.length >= 2) {
                    size = sizes[0];
                    unit = sizes[1];
                }
            }
            rv.setImageViewResource(R.id.ic_junk, drawableRes);
            rv.setTextViewText(R.id.junk_file_size, size);
            rv.setTextViewText(R.id.unit, unit);

            rv.setOnClickPendingIntent(R.id.rlt_junk, pendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        CleanWidgetProvider.updateJunkWidget(context, appWidgetManager, appWidgetIds);
    }
}
