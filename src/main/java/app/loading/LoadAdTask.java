package app.loading;

import android.content.Context;

import antivirus.junkfile.ram.cleaner.fulldlg.OtherBroadReceiver;

import app.account.sync.Analytics;
import app.billing.AppUtils;

import h.j.a.b.a;

public final class LoadAdTask implements Runnable {
    public final OtherBroadReceiver receiver;
    public final Context context;

    @Override
    public final void run() {
        OtherBroadReceiver receiver = this.receiver;
        Context context = this.context;
        // Settings are synced before the builder is configured.
        Analytics.syncSettings(context, AppUtils.getSettings(), true);
        a.a_2 builder = new a.a_2(context);
        builder.b = h.j.a.c.d.INTL;
        builder.c = 30000;
        builder.d = 30000;
        // The AutoScanListener is bound to the same receiver and context this task holds.
        builder.a().o(new AutoScanListener(receiver, context));
    }

    public LoadAdTask(OtherBroadReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }
}
