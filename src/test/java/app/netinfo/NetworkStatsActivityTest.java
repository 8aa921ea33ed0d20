package app.netinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import antivirus.allatix.ram.cleaner.network.stats.NetworkStatsActivity;
import antivirus.junkfile.ram.cleaner.R;
import app.netinfo.listeners.NetworkAdapter;
import app.netinfo.listeners.NetworkItem;
import app.testing.PermissionWatches;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatsActivityTest {

    /** Ends the permission watch the test started, so that it opens no screen in a later test. */
    @After
    public void endPermissionWatch() throws Exception {
        PermissionWatches.end();
    }

    /** Without usage access the data usage list ends in the prompt, whose tap opens the usage access settings. */
    @Test
    public void withoutUsageAccessPromptOpensSettings() throws Exception {
        NetworkToolsTestSupport.denyUsageAccess();
        NetworkStatsActivity activity = Robolectric.buildActivity(NetworkStatsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        NetworkAdapter adapter = (NetworkAdapter) list.getAdapter();
        assertTrue(NetworkToolsTestSupport.await(() -> adapter.getItemCount() > 0, 5000));
        assertTrue(adapter.getItems().get(0) instanceof NetworkItem.ChartItem);
        int last = adapter.getItemCount() - 1;
        assertTrue(adapter.getItems().get(last) instanceof NetworkItem.TextItem);

        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, started.getAction());
    }
}
