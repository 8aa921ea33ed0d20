/*
 * Starts NotifiListenerService using the Context captured at construction, each time run is
 * called. On API 26 and above it uses startForegroundService, which requires the service to call
 * startForeground shortly after it starts; below that it uses startService.
 */
package app.locker.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;

public final class NotifierServiceStarter implements Runnable {
    public final Context $context;

    public NotifierServiceStarter(Context context) {
        this.$context = context;
    }

    @Override
    public final void run() {
        Context context = this.$context;
        // Both checks test the same context, so a null one fails at the first check, before any
        // Intent is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(context, new Intent(context, NotifiListenerService.class));
        } else {
            context.startService(new Intent(context, NotifiListenerService.class));
        }
    }
}
