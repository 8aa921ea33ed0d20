// Stand-in for the cloud virus-scan SDK the app was built with (its classes are known here only
// under obfuscated names, so this stand-in has its own names). A scan client. Instead of asking a server, it rates packages against the
// list of risky package names in virus-scan-risky.txt on the class path (kept in stubs/).
package stubs.virusscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import java.util.ArrayList;
import java.util.List;

public class CloudScanClient {
    public final Context context;
    public final Region region;
    /** Set to stop a running scan: it ends with onScanCanceled before its next item. */
    public volatile boolean cancelRequested;

    public CloudScanClient(Builder builder) {
        context = builder.context;
        region = builder.region;
    }

    /** Scans the installed packages other than this app and the system apps, on a new thread. */
    public void startScan(ScanListener listener) {
        PackageManager packageManager = context.getPackageManager();
        List<String> packages = new ArrayList<>();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            boolean system = app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!system && !info.packageName.equals(context.getPackageName())) {
                packages.add(info.packageName);
            }
        }
        new Thread(new PackageScanTask(this, listener, packages)).start();
    }

    public static class Builder {
        final Context context;
        public Region region = Region.INTL;
        /** Timeouts of the server requests, in milliseconds; no request is made by this stand-in. */
        public int connectionTimeout;
        public int socketTimeout;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public CloudScanClient build() {
            return new CloudScanClient(this);
        }
    }
}
