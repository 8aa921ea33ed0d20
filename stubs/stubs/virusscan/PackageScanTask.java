// Stand-in for the cloud virus-scan SDK the app was built with (its classes are known here only
// under obfuscated names, so this stand-in has its own names). Scans the given packages: each one listed in virus-scan-risky.txt gets the
// listed score and threat, every other one score 0. Events go to the listener on the main looper.
package stubs.virusscan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackageScanTask implements Runnable {
    /** The error code when the list of risky packages cannot be read. */
    public static final int ERROR_NO_RISK_LIST = 1;
    private static final String RISK_LIST = "/virus-scan-risky.txt";

    private final CloudScanClient client;
    private final ScanListener listener;
    private final List<String> packages;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PackageScanTask(CloudScanClient client, ScanListener listener, List<String> packages) {
        this.client = client;
        this.listener = listener;
        this.packages = new ArrayList<>(packages);
    }

    @Override
    public void run() {
        Map<String, String[]> risky;
        try {
            risky = readRiskList();
        } catch (IOException e) {
            main.post(() -> listener.onScanError(ERROR_NO_RISK_LIST, "risk list unavailable: " + e.getMessage()));
            return;
        }
        main.post(listener::onScanStarted);
        List<AppInfo> results = new ArrayList<>();
        int total = packages.size();
        for (int i = 0; i < total; i++) {
            if (client.cancelRequested) {
                main.post(listener::onScanCanceled);
                return;
            }
            AppInfo info = scan(packages.get(i), risky.get(packages.get(i)));
            results.add(info);
            int current = i + 1;
            main.post(() -> listener.onScanProgress(current, total, info));
        }
        main.post(() -> listener.onScanFinished(results));
    }

    private AppInfo scan(String packageName, String[] listed) {
        AppInfo info = new AppInfo();
        info.packageName = packageName;
        try {
            ApplicationInfo app = client.context.getPackageManager().getApplicationInfo(packageName, 0);
            if (app.sourceDir != null) {
                info.apkPaths = new String[] {app.sourceDir};
                info.sizeText = Formatter.formatShortFileSize(client.context, new File(app.sourceDir).length());
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Removed since it was listed: only the listed verdict below applies.
        }
        if (listed != null) {
            info.score = Integer.parseInt(listed[1].trim());
            info.virusNames = new String[] {listed[2].trim(), listed[3].trim()};
            info.summary = listed[4].trim();
        }
        return info;
    }

    /** Reads "package|score|category|threat name|summary" lines; # starts a comment line. */
    static Map<String, String[]> readRiskList() throws IOException {
        InputStream in = PackageScanTask.class.getResourceAsStream(RISK_LIST);
        if (in == null) {
            throw new IOException(RISK_LIST + " is not on the class path");
        }
        Map<String, String[]> risky = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] fields = line.split("\\|", -1);
                if (fields.length == 5) {
                    risky.put(fields[0].trim(), fields);
                }
            }
        }
        return risky;
    }
}
