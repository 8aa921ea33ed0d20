package app.core;

import static app.testing.Apps.onWorker;
import static app.testing.FileJobs.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import antivirus.junkfile.ram.cleaner.SuApp;

import app.account.sync.Analytics;
import app.notifi.db.BlockedApp;
import app.testing.Apps;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notification database, when first created, blocks every installed user app but the listed ones. */
@RunWith(RobolectricTestRunner.class)
public class InstalledAppsSyncTaskTest {

    @Test
    public void newDatabaseBlocksTheInstalledUserApps() {
        Apps.install("com.example.shop", "Shop", 0);
        Apps.install("com.facebook.katana", "Facebook", 0);
        Apps.install("com.example.dialer", "Dialer", 1);
        Analytics.putBoolean(SuApp.getInstance(), "notifi_center_enable", true);
        List<String> blocked = new ArrayList<>();
        await(() -> {
            blocked.clear();
            for (BlockedApp app : onWorker(() -> SuApp.getInstance().getDatabase().blockedAppDao().getAll())) {
                blocked.add(app.packageName);
            }
            return !blocked.isEmpty();
        });
        assertTrue(blocked.toString(), blocked.contains("com.example.shop"));
        assertFalse(blocked.contains("com.facebook.katana"));
        assertFalse(blocked.contains("com.example.dialer"));
    }
}
