package app.netinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.network.speedtest.SpeedTestActivity;
import antivirus.junkfile.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.network.info.NetworkInfoActivity;
import antivirus.junkfile.ram.cleaner.wifi.WifiActivity;
import app.netinfo.listeners.NetworkAdapter;
import app.netinfo.listeners.NetworkItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NetworkInfoActivityTest {

    /** The Wi-Fi card shows the connection; without usage access the list is the sample apps and the prompt; the buttons open the speed test and the Wi-Fi check. */
    @Test
    public void showsWifiAndUsageAndOpensTools() throws Exception {
        NetworkToolsTestSupport.denyUsageAccess();
        NetworkToolsTestSupport.connectWifi();
        ActivityController<NetworkInfoActivity> controller = Robolectric.buildActivity(NetworkInfoActivity.class).setup();
        NetworkInfoActivity activity = controller.get();
        View card = activity.findViewById(R.id.wifi_item2);
        assertTrue(NetworkToolsTestSupport.await(() ->
                "HomeNet".contentEquals(((TextView) card.findViewById(R.id.tv_wifi_ssid)).getText()), 5000));
        assertEquals("2.4 GHz", ((TextView) card.findViewById(R.id.tv_wifi_band)).getText().toString());
        assertEquals("6", ((TextView) card.findViewById(R.id.tv_wifi_channel)).getText().toString());
        assertEquals("-55 dBm", ((TextView) card.findViewById(R.id.tv_wifi_signal)).getText().toString());

        NetworkAdapter adapter = (NetworkAdapter) ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        assertTrue(NetworkToolsTestSupport.await(() -> !adapter.getItems().isEmpty(), 5000));
        assertTrue(adapter.getItems().get(0) instanceof NetworkItem.ChartItem);
        NetworkItem last = adapter.getItems().get(adapter.getItems().size() - 1);
        assertEquals(activity.getString(R.string.enable_data_usage_access), ((NetworkItem.TextItem) last).getText());

        card.findViewById(R.id.btn_speed_test).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpeedTestActivity.class.getName(), started.getComponent().getClassName());
        card.findViewById(R.id.btn_wifi_check).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiActivity.class.getName(), started.getComponent().getClassName());
    }
}
