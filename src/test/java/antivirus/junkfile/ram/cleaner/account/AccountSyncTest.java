package antivirus.junkfile.ram.cleaner.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account authenticator and the sync adapter are declared and hand the system their binders. */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {
    private static String resolve(String action) {
        Context app = RuntimeEnvironment.getApplication();
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(action).setPackage(app.getPackageName()), PackageManager.GET_META_DATA);
        assertEquals(1, found.size());
        assertNotNull(found.get(0).serviceInfo.metaData.get(action));
        return found.get(0).serviceInfo.name;
    }

    @Test
    public void systemFindsAndBindsTheAuthenticatorAndTheSyncAdapter() {
        assertEquals(AuthenticatorService.class.getName(), resolve("android.accounts.AccountAuthenticator"));
        assertEquals(SyncService.class.getName(), resolve("android.content.SyncAdapter"));
        Intent bindAuth = new Intent("android.accounts.AccountAuthenticator");
        assertNotNull(Robolectric.buildService(AuthenticatorService.class, bindAuth).create().get().onBind(bindAuth));
        Intent bindSync = new Intent("android.content.SyncAdapter");
        assertNotNull(Robolectric.buildService(SyncService.class, bindSync).create().get().onBind(bindSync));
    }
}
