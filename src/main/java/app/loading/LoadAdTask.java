/*
 * Starts a cloud scan: run builds a CloudScanClient for the held context with the INTL region,
 * then begins scanning with an AutoScanListener.
 */
package app.loading;

import android.content.Context;

import antivirus.junkfile.ram.cleaner.fulldlg.OtherBroadReceiver;

import stubs.virusscan.CloudScanClient;
import stubs.virusscan.Region;

public final class LoadAdTask implements Runnable {
    public final OtherBroadReceiver receiver;
    public final Context context;

    @Override
    public final void run() {
        OtherBroadReceiver receiver = this.receiver;
        Context context = this.context;
        CloudScanClient.Builder builder = new CloudScanClient.Builder(context);
        builder.region = Region.INTL;
        // The connection and socket timeouts are both 30000 ms, which is 30 seconds each.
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
