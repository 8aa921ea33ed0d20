/*
 * Closes the activity hosting SafeFragment when tapped, first starting MainActivity if that
 * activity was launched with FORM_NOTI_TAG true. A detached fragment makes the tap do nothing.
 */
package app.scan.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import antivirus.junkfile.ram.cleaner.home.MainActivity;
import antivirus.allatix.ram.cleaner.protect.SafeFragment;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class SafeFragmentClickListener implements View.OnClickListener {
    public final SafeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SafeFragment safeFragment = this.fragment;
        // getActivity returns null once the fragment is detached. This one check guards every
        // later use, and each use calls getActivity again rather than keeping the result.
        if (safeFragment.getActivity() != null) {
            if (safeFragment.getActivity().getIntent().getBooleanExtra("FORM_NOTI_TAG", false)) {
                Intent intent = new Intent(safeFragment.getActivity(), MainActivity.class);
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(safeFragment.getActivity(), intent);
            }
            safeFragment.getActivity().finish();
        }
    }

    public SafeFragmentClickListener(SafeFragment safeFragment) {
        this.fragment = safeFragment;
    }

    /**
     * Logs the call and returns on a null intent; otherwise it reports the intent via
     * BrandSafetyUtils.detectAdClick and starts it from the given activity.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(p1, "com.bumptech.glide");
        p0.startActivity(p1);
    }
}
