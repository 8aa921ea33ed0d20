/*
 * Starts AppLockerService from the application instance returned by SuApp.getInstance(), exposed
 * as one shared Runnable. On API 26 and later it goes through startForegroundService, which
 * obliges the service to call startForeground soon after it starts; older releases use plain
 * startService.
 */
package app.locker.listener;

import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.applocker.service.AppLockerService;

public final class AppLockerServiceStarter implements Runnable {
    public static final AppLockerServiceStarter instance = new AppLockerServiceStarter();

    @Override
    public final void run() {
        SuApp app = SuApp.getInstance();
        // Throws if getInstance returned null, before any Intent is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(app, "getInstance()");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(app, "context");
        if (Build.VERSION.SDK_INT >= 26) {
            ContextCompat.startForegroundService(app, new Intent(app, AppLockerService.class));
        } else {
            app.startService(new Intent(app, AppLockerService.class));
        }
    }
}
