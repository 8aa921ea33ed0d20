/*
 * Click handler that closes the fragment's activity, first opening MainActivity when that activity
 * was launched with the FORM_NOTI_TAG extra set to true. If the fragment is no longer attached to
 * an activity, the click does nothing.
 */
package app.scan.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.home.MainActivity;
import antivirus.allatix.ram.cleaner.protect.VirusFragment;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class NotificationBackListener implements View.OnClickListener {
    public final VirusFragment fragment;

    public NotificationBackListener(VirusFragment virusFragment) {
        this.fragment = virusFragment;
    }

    @Override
    public final void onClick(View view) {
        VirusFragment virusFragment = this.fragment;
        if (virusFragment.getActivity() != null) {
            if (virusFragment.getActivity().getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
                Intent intent = new Intent(virusFragment.getActivity(), MainActivity.class);

                safedkStartActivity(virusFragment.getActivity(), intent);
            }
            virusFragment.getActivity().finish();
        }
    }

    /**
     * Logs the call, returns without starting anything on a null intent, and passes the intent to
     * BrandSafetyUtils.detectAdClick before handing it to startActivity.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        activity.startActivity(intent);
    }
}
