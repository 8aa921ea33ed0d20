package app.loading;

import android.content.Context;

import antivirus.junkfile.ram.cleaner.fulldlg.OtherBroadReceiver;

import app.account.sync.Analytics;
import app.billing.AppUtils;

import stubs.virusscan.CloudScanClient;
import stubs.virusscan.Region;

public final class LoadAdTask implements Runnable {
    public final OtherBroadReceiver receiver;
    public final Context context;

    @Override
    public final void run() {
        OtherBroadReceiver receiver = this.receiver;
        Context context = this.context;
        // Settings are synced before the builder is configured.
        Analytics.syncSettings(context, AppUtils.getSettings(), true);
        CloudScanClient.Builder builder = new CloudScanClient.Builder(context);
        builder.region = Region.INTL;
        builder.connectionTimeout = 30000;
        builder.socketTimeout = 30000;
        // The AutoScanListener is bound to the same receiver and context this task holds.
        builder.build().startScan(new AutoScanListener(receiver, context));
    }

    public LoadAdTask(OtherBroadReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }
}
