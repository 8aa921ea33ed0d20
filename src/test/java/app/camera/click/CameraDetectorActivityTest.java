package app.camera.click;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.camera.CameraDetectorActivity;
import antivirus.junkfile.ram.cleaner.camera.CameraResultFragment;
import antivirus.junkfile.ram.cleaner.result.ResultActivity;
import app.netinfo.NetworkToolsTestSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraDetectorActivityTest {

    /**
     * The device is 127.0.0.2 with gateway 127.0.0.3; names come from src/test/resources/hosts. The sweep of
     * 127.0.0.0/24 lists every host it reaches but the device, the one named as a camera first; "next" opens
     * the result screen (tag 8) with their count.
     */
    @Test
    public void sweepListsCameraFirst() throws Exception {
        NetworkToolsTestSupport.connectWifi();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 127 | 2 << 24;
        dhcp.gateway = 127 | 3 << 24;
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);

        CameraDetectorActivity activity = Robolectric.buildActivity(CameraDetectorActivity.class).setup().get();
        FragmentManager nav = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
        nav.getFragments().get(0).requireView().findViewById(R.id.btn_camera_start).performClick();
        assertTrue(NetworkToolsTestSupport.await(() -> nav.getPrimaryNavigationFragment() instanceof CameraResultFragment, 20000));
        Fragment result = nav.getPrimaryNavigationFragment();

        @SuppressWarnings("unchecked")
        ArrayList<ScanResult> found = (ArrayList<ScanResult>) result.requireArguments().getSerializable(CameraResultFragment.CAMERA_LIST);
        Map<String, ScanResult> byAddress = new HashMap<>();
        for (ScanResult item : found) {
            byAddress.put(item.getAddress(), item);
        }
        assertEquals("127.0.0.9", found.get(0).getAddress());
        assertEquals(ScanResult.CAMERA, found.get(0).getType());
        assertEquals("ipcamera", found.get(0).getHostname());
        assertEquals(activity.getString(R.string.camerascanner_device_is_gateway), byAddress.get("127.0.0.3").getHostname());
        assertEquals("localhost", byAddress.get("127.0.0.1").getHostname());
        assertTrue(!byAddress.containsKey("127.0.0.2"));
        assertEquals(String.valueOf(found.size()), ((TextView) result.requireView().findViewById(R.id.tv_camera_count)).getText().toString());

        result.requireView().findViewById(R.id.btn_camera_next).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(8, started.getIntExtra("rst_tag", 0));
        assertEquals(found.size(), started.getLongExtra("rst_size_tag", -1));
    }
}
