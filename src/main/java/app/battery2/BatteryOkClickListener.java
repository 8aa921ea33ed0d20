/*
 * Handles the finish button of the battery charge fragment. It logs a click event and stores the
 * current time under "battery_last_used". It hides the scroll and header views in favor of the
 * content layout, then plays battery_ok.svga in animationView with a count argument of 1. A
 * ResultLauncher for this fragment is registered as the animation view's callback, so it takes
 * over once the animation reports back.
 */
package app.battery2;

import android.content.Context;
import android.view.View;

import app.account.sync.Analytics;
import app.databinding.BattChargeLayoutBinding;

public final class BatteryOkClickListener implements View.OnClickListener {

    public final BatteryChargeFragment fragment;

    public BatteryOkClickListener(BatteryChargeFragment batteryChargeFragment) {
        fragment = batteryChargeFragment;
    }

    public final void onClick(View v) {
        BatteryChargeFragment fragment = this.fragment;
        Analytics.logEvent("BAT_FINISH_CLK");
        Analytics.putLong(fragment.context, "battery_last_used", System.currentTimeMillis());
        BattChargeLayoutBinding battChargeLayoutBinding = fragment.binding;
        battChargeLayoutBinding.scrollView.setVisibility(View.GONE);
        fragment.binding.headerLayout.setVisibility(View.GONE);
        fragment.binding.contentLayout.setVisibility(View.VISIBLE);
        Context context = fragment.getContext();
        BattChargeLayoutBinding battChargeLayoutBinding4 = fragment.binding;
        Analytics.playSvga(context, battChargeLayoutBinding4.animationView, "battery_ok.svga", 1);
        BattChargeLayoutBinding battChargeLayoutBinding5 = fragment.binding;
        // The callback is attached after playSvga is called, on the same animation view.
        battChargeLayoutBinding5.animationView.setCallback(new ResultLauncher(fragment));
    }
}
