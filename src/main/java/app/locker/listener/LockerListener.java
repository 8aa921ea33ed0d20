package app.locker.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Called as the home screen opens: starts the notification listener service from the main
 * looper.
 */
public final class LockerListener {
    private LockerListener() {
    }

    public static void register(Context context) {
        new Handler(Looper.getMainLooper()).post(new NotifierServiceStarter(context));
    }
}
