/*
 * Confirm button of the notification-permission prompt: it opens the system notification settings
 * for this app, falls back to the app details screen, and dismisses the dialog in every case. The
 * launch goes through startActivityForResultTracked, which logs the call and passes the intent to
 * BrandSafetyUtils.detectAdClick before calling startActivityForResult. A failed launch is
 * recorded in Crashlytics and does not stop the analytics events or the dismissal.
 */
package app.loading;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;

import antivirus.junkfile.ram.cleaner.home.MainActivity;

import app.account.sync.Analytics;
import app.home.ui.MainActivityHolder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class OpenNotificationSettingsClick implements View.OnClickListener {
    public final ConfirmDialog dialog;
    public final ConfirmDialog.ConfirmListener listener;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        ConfirmDialog.ConfirmListener listener = this.listener;
        // With a null listener nothing is launched or logged, but the dialog is still dismissed
        // below. A non-null listener must be a MainActivityHolder, or the cast throws
        // ClassCastException.
        if (listener != null) {
            MainActivityHolder holder = (MainActivityHolder) listener;
            Intent intent;
            // API 26 and later get the per-app notification settings screen, keyed by the package
            // extra; older versions get the generic app details screen, as does a failure while
            // building that intent.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", holder.activity.getPackageName());
                } catch (Exception e) {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(268468224);
                    intent.setData(Uri.fromParts("package", holder.activity.getPackageName(), null));
                }
            } else {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268468224);
                intent.setData(Uri.fromParts("package", holder.activity.getPackageName(), null));
            }
            try {
                // Request code 2 is the code the activity receives back for this launch.
                startActivityForResultTracked(holder.activity, intent, 2);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            Analytics.logEvent("NOTI_PERM_REQ_CLICK");
            Analytics.trackActivity(MainActivity.class, 6);
        }
        dialog.dismiss();
    }

    public OpenNotificationSettingsClick(ConfirmDialog dialog, ConfirmDialog.ConfirmListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    public static void startActivityForResultTracked(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // The log line is written even when a null intent causes the early return with no launch.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivityForResult(intent, requestCode);
    }
}
