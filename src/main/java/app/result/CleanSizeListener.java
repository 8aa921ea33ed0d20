/*
 * Receives junk-size reports for the result screen. The first positive size adds one junk-cleaning
 * card to the activity's item list, refreshes the adapter and saves the size through Analytics.
 * The shared AtomicBoolean stops later reports from adding a second card. Every report, positive
 * or not, then updates NotifiService: by broadcast on Android 12 and later, as a foreground
 * service on Android 8 to 11, and as a plain service below that.
 */
package app.result;

import android.content.Intent;
import android.os.Build;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.allatix.ram.cleaner.junk.JunkActivity;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiService;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.account.sync.Analytics;
import app.junk.scan.JunkManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class CleanSizeListener implements JunkManager.SizeListener {

    public final ResultActivity activity;
    public final AtomicBoolean notified;

    public CleanSizeListener(ResultActivity resultActivity, AtomicBoolean atomicBoolean) {
        activity = resultActivity;
        notified = atomicBoolean;
    }

    @Override
    public void onSizeFinal(long j) {
    }

    @Override
    public void onSizeKnown(long j) {
        // A size of zero or less adds no card, but still reaches the service update below.
        if (j > 0) {
            if (notified.get()) {
                return;
            }
            notified.set(true);
            ResultItem cleanItem = new ResultItem();
            cleanItem.titleId = R.string.junk_scanning;
            cleanItem.iconId = R.drawable.icon_clean;
            cleanItem.targetActivity = JunkActivity.class;
            // The formatted size is wrapped in a font tag, so the description can color it when
            // the message is rendered as HTML.
            cleanItem.message = String.format(activity.getString(R.string.junk_description), new StringBuilder("<font color= '#E20303'>").append(JunkManager.getInstance().formatSize(j)).append("</font>").toString());
            cleanItem.buttonText = activity.getString(R.string.job_junk_button);
            activity.items.add(cleanItem);
            // The adapter is refreshed directly here, so this callback is expected on the main
            // thread.
            activity.adapter.notifyDataSetChanged();
            Analytics.saveJunkSize(activity.getApplicationContext(), j);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NotifiService.sendUpdateBroadcast(SuApp.getInstance());
        } else {
            SuApp app = SuApp.getInstance();
            // From Android 8, the app must use startForegroundService to start a service while it
            // may be in the background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                app.startForegroundService(new Intent(app, NotifiService.class));
            } else {
                app.startService(new Intent(app, NotifiService.class));
            }
        }
    }
}
