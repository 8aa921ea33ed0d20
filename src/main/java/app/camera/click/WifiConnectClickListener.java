/*
 * Click handler on the camera check screen that requires a Wi-Fi connection before it moves on to
 * the scanner. Without Wi-Fi, it opens the Wi-Fi settings, calls openActivityForResult with
 * CameraDetectorActivity and code 7, and stops. With Wi-Fi, it stores the connected SSID in the
 * fragment's wifiName if that is not already set, then navigates to the scanner destination with
 * the name in a bundle.
 */
package app.camera.click;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.camera.CameraCheckFragment;
import antivirus.junkfile.ram.cleaner.camera.CameraDetectorActivity;

import app.account.sync.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class WifiConnectClickListener implements View.OnClickListener {

    public final CameraCheckFragment fragment;

    public WifiConnectClickListener(CameraCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        CameraCheckFragment fragment = this.fragment;

        if (!Analytics.isWifiConnected(fragment.getContext())) {
            FragmentActivity activity = fragment.getActivity();

            if (activity != null) {
                Analytics.openWifiSettings(activity);
            }

            // This call runs even when the activity is null and the settings could not be opened.
            Analytics.openActivityForResult(CameraDetectorActivity.class, 7);
            return;
        }
        // wifiName is filled only once, so a name cached on an earlier click is reused and the
        // SSID is not read again.
        if (fragment.wifiName == null) {
            String name = Analytics.getConnectWifiSsid(fragment.getContext());
            // This throws NullPointerException if the lookup returns null, so a null name never
            // reaches navigation.
            Intrinsics.checkNotNullExpressionValue(name, "getConnectWifiSsid(context)");
            fragment.wifiName = name;
        }

        Bundle bundle = new Bundle();
        String wifiNameVal;

        if (fragment.wifiName != null) {
            wifiNameVal = fragment.wifiName;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("wifiName");
            return;
        }

        // The key WIFI_NAME_VAU must match the one the scanner destination reads.
        bundle.putString("WIFI_NAME_VAU", wifiNameVal);

        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.action_nav_check_to_scanner, bundle);
    }
}
