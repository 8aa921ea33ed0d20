package app.netinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import antivirus.allatix.ram.cleaner.network.speedtest.SpeedTestActivity;
import antivirus.allatix.ram.cleaner.network.speedtest.result.SpeedTestResultActivity;

import net.speedtest.SpeedTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    /** Against the local server the test measures ping, download and upload and hands them to the result screen. */
    @Test
    public void measuresAndOpensResult() throws Exception {
        SpeedTestServer server = new SpeedTestServer();
        System.setProperty("speedtest.servers.url", server.serverListUrl());
        try {
            NetworkToolsTestSupport.connectWifi();
            SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
            ShadowActivity shadow = shadowOf(activity);
            Intent[] result = new Intent[1];
            assertTrue(NetworkToolsTestSupport.await(() -> (result[0] = shadow.getNextStartedActivity()) != null, 60000));
            assertEquals(SpeedTestResultActivity.class.getName(), result[0].getComponent().getClassName());
            assertTrue(result[0].getLongExtra("PingTimeKey", -1) >= 0);
            assertTrue(result[0].getDoubleExtra("DownloadSpeedKey", 0) > 0);
            assertTrue(result[0].getDoubleExtra("UploadSpeedKey", 0) > 0);
            // The gauge for a reading: 0 Mbit/s leaves it empty, 75 gives 75 * 250 / (75/7 * 8) = 218.75; neither is full scale (250).
            assertEquals(0f, activity.calculateProgress(0.0), 0.01f);
            assertEquals(218.75f, activity.calculateProgress(75.0), 0.01f);
        } finally {
            System.clearProperty("speedtest.servers.url");
            server.stop();
        }
    }

    /** With no server reachable and no network, the error dialog shows. */
    @Test
    public void noServerShowsErrorDialog() throws Exception {
        SpeedTestServer server = new SpeedTestServer();
        String deadUrl = server.serverListUrl();
        server.stop();
        System.setProperty("speedtest.servers.url", deadUrl);
        try {
            SpeedTestActivity activity = Robolectric.buildActivity(SpeedTestActivity.class).setup().get();
            assertTrue(NetworkToolsTestSupport.await(() ->
                    activity.getSupportFragmentManager().findFragmentByTag("SpeedTestDialogFragment") != null, 20000));
            assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SpeedTestDialogFragment"));
        } finally {
            System.clearProperty("speedtest.servers.url");
        }
    }
}
