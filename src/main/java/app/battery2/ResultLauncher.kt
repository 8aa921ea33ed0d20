/*
 * When the SVGA animation finishes, checks that the fragment's view, binding and activity still
 * exist, then either only closes the activity or opens ResultActivity with result extras and
 * closes this one. Which path runs depends on the app-wide started flag on SuApp. The companion
 * helper logs the call, passes the intent to BrandSafetyUtils.detectAdClick, then starts it from
 * the fragment.
 */
package app.battery2

import android.content.Intent
import androidx.fragment.app.Fragment
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.junkfile.ram.cleaner.result.ResultActivity
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.opensource.svgaplayer.SVGACallback

/**
 * Listener that, once the animation finishes, replaces the battery screen with the result screen and closes
 * the current activity.
 */
class ResultLauncher constructor(val fragment: BatteryChargeFragment) : SVGACallback {

    override fun onFinished() {
        if (fragment.view != null && fragment.binding != null && fragment.binding!!.rootLayout != null && fragment.binding!!.rootLayout.rootView != null && fragment.activity != null) {
            // If the app is not marked as started, no result screen is shown; the activity is only
            // closed, and a failure while closing is printed and ignored.
            if (!SuApp.getInstance().started) {
                try {
                    fragment.requireActivity().finish()
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
            val intent = Intent(fragment.activity, ResultActivity::class.java)
            intent.putExtra("rst_tag", 4)
            intent.putExtra("rst_size_tag", 0)
            // Carries the notification flag over only when the current activity's intent has it
            // set to true.
            if (fragment.requireActivity().intent != null && fragment.requireActivity().intent.getBooleanExtra("FORM_NOTI_TAG", false)) {
                intent.putExtra("FORM_NOTI_TAG", true)
            }
            safedkStartActivity(fragment, intent)
            // Finishing after the start leaves the result screen in place of the battery screen.
            fragment.requireActivity().finish()
        }
    }


    companion object {
        // Starts the activity after SafeDK's ad-click check; a null intent is ignored.
        @JvmStatic
        fun safedkStartActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.bumptech.glide");
            fragment.startActivity(intent)
        }
    }
}
