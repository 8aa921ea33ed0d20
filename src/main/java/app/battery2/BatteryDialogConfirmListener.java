/*
 * Confirm callback for the battery scan fragment's dialog. On confirm it finishes the host
 * activity. When the fragment reports isAutoStart, it first opens MainActivity. Nothing happens if
 * the fragment is no longer attached.
 */
package app.battery2;

import android.app.Activity;
import android.content.Intent;

import antivirus.junkfile.ram.cleaner.home.MainActivity;

import app.home.ui.ConfirmDialog;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class BatteryDialogConfirmListener implements ConfirmDialog.Callback {
    public final BatteryScanFragment activity;

    public BatteryDialogConfirmListener(BatteryScanFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        BatteryScanFragment activity = this.activity;
        if (activity.getActivity() != null) {
            // MainActivity is started before finish, so an auto-started battery flow hands over to
            // the main screen instead of just closing.
            if (activity.isAutoStart()) {
                Intent intent = new Intent(activity.getActivity(), MainActivity.class);
                startActivitySafely(activity.requireActivity(), intent);
            }
            activity.requireActivity().finish();
        }
    }

    /**
     * Returns without doing anything on a null intent. Otherwise it logs through the SafeDK
     * Logger, passes the intent to BrandSafetyUtils.detectAdClick, and then starts it from the
     * given activity.
     */
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
