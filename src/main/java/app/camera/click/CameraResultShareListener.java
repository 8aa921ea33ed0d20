/*
 * Click handler on the camera result screen that logs an analytics event, opens ResultActivity
 * with a tag and the risk size, and then finishes the current activity. The risk size comes from a
 * shared Ref.LongRef and is read only at click time, so the value that is sent is whatever the
 * holder contains then. If the fragment is detached, nothing is logged past the event and nothing
 * is launched.
 */
package app.camera.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import antivirus.junkfile.ram.cleaner.camera.CameraResultFragment;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.account.sync.Analytics;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import kotlin.jvm.internal.Ref;

public final class CameraResultShareListener implements View.OnClickListener {

    public final CameraResultFragment fragment;
    /**
     * Shared holder whose element is read at click time, not when the listener is constructed.
     */
    public final Ref.LongRef riskSize;


    public CameraResultShareListener(CameraResultFragment fragment, Ref.LongRef riskSize) {
        this.fragment = fragment;
        this.riskSize = riskSize;
    }

    @Override
    public void onClick(View view) {
        CameraResultFragment fragment = this.fragment;
        Ref.LongRef riskSize = this.riskSize;
        Analytics.logEvent("CAM_MID_CLK");
        if (fragment.getActivity() != null) {
            Intent intent = new Intent(fragment.getActivity(), ResultActivity.class);
            intent.putExtra("rst_tag", 8);
            // riskSize.element is passed unchanged. Both extra keys must match what ResultActivity
            // reads.
            intent.putExtra("rst_size_tag", riskSize.element);
            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent);
            // The activity is fetched again after the launch and is finished only if it is still
            // attached.
            Activity activity = fragment.getActivity();
            if (activity != null) activity.finish();
        }
    }
    /**
     * Wrapper around Fragment.startActivity that logs the call, returns silently on a null intent,
     * and hands the intent to BrandSafetyUtils.detectAdClick before it launches.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
        fragment.startActivity(intent);
    }
}
