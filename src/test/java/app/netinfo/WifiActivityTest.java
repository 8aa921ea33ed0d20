package app.netinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import antivirus.allatix.ram.cleaner.wifi.WifiScanFragment;
import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;

import net.speedtest.SpeedTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiActivityTest {

    /** The audit's licence check is refused, so when the six rows are done the screen says the check failed. */
    @Test
    public void refusedKeyEndsInError() throws Exception {
        SpeedTestServer licence = new SpeedTestServer();
        System.setProperty("wifi.audit.verify.url", licence.verifyUrl());
        try {
            NetworkToolsTestSupport.connectWifi();
            WifiActivity activity = Robolectric.buildActivity(WifiActivity.class).setup().get();
            Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
            assertTrue(fragment instanceof WifiScanFragment);
            TextView title = fragment.requireView().findViewById(R.id.tv_result_title);
            org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS);
            assertTrue(NetworkToolsTestSupport.await(() ->
                    activity.getString(R.string.wifi_scan_failed).contentEquals(title.getText()), 5000));
            assertEquals(null, ((WifiScanFragment) fragment).report);
        } finally {
            System.clearProperty("wifi.audit.verify.url");
            licence.stop();
        }
    }
}
