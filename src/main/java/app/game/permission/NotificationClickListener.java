/*
 * Click handler for the dialog's notification-access button. It opens the system
 * notification-listener settings, starts the guide screen 600 ms later, and registers a permission
 * watch with Analytics for GSActivity. A static helper starts the intent from a Context after a
 * SafeDK log line and an ad-click check.
 */
package app.game.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import antivirus.junkfile.ram.cleaner.game.GSActivity;
import antivirus.junkfile.ram.cleaner.notifi.GuideActivity;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class NotificationClickListener implements View.OnClickListener {
    public final GamePermissionDialog fragment;

    public NotificationClickListener(GamePermissionDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        GamePermissionDialog fragment = this.fragment;
        // Skips the click once the dialog's view is reported destroyed, so requireContext below is
        // not reached on a dead fragment.
        if (fragment.isViewDestroyed()) {
            return;
        }

        Context context = fragment.requireContext();
        try {
            Intent mIntent;
            // Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS exists only from API 22, so older
            // releases build the intent from the literal action string.
            if (Build.VERSION.SDK_INT >= 22) { // sdk 5.1
                mIntent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            } else {
                mIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            }
            // If starting the activity throws, the catch below also skips the guide post and the
            // watch.
            startContextActivity(context, mIntent);

            Handler handler = new Handler(Looper.getMainLooper());
            // Posted on the main looper so the guide starts 600 ms after the settings launch is
            // requested; the lambda captures the context, not the fragment.
            handler.postDelayed(() -> GuideActivity.start(context), 600);

            Analytics.startPermissionWatch(GSActivity.class, 5);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null intent is ignored; any other intent is passed to BrandSafetyUtils.detectAdClick and
     * then started from the given context.
     */
    public static void startContextActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        context.startActivity(intent);
    }
}
