/*
 * Click handler that leaves the notification-clean screen. When the hosting activity was started
 * with the boolean extra FORM_NOTI_TAG set to true, it first starts MainActivity from the
 * fragment. It then finishes the hosting activity, and it does nothing at all once the fragment is
 * detached.
 */
package app.notifi.clean;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import antivirus.junkfile.ram.cleaner.home.MainActivity;
import antivirus.junkfile.ram.cleaner.notifi.NotifiCleanFragment;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ReturnToMainClickListener implements View.OnClickListener {
    public final NotifiCleanFragment fragment;

    @Override
    public final void onClick(View view) {
        NotifiCleanFragment fragment = this.fragment;
        if (fragment.getActivity() != null) {
            // The extra defaults to false, so an activity started without it just finishes.
            if (fragment.getActivity().getIntent() != null && fragment.getActivity().getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
                // MainActivity is started before finish(), while the fragment and its activity are
                // still live to launch from.
                startActivityChecked(fragment, new Intent(fragment.getActivity(), MainActivity.class));
            }
            fragment.getActivity().finish();
        }
    }

    public ReturnToMainClickListener(NotifiCleanFragment fragment) {
        this.fragment = fragment;
    }

    // Logs the call and reports it to SafeDK before starting the activity; a null intent is ignored.
    public static void startActivityChecked(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        fragment.startActivity(intent);
    }
}
