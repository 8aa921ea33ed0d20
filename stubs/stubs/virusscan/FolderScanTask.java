// Stand-in for the cloud virus-scan SDK the app was built with (its classes are known here only
// under obfuscated names, so this stand-in has its own names). Scans the APK files under the given
// folders: each one whose manifest names a package listed in virus-scan-risky.txt gets the listed
// score and threat, every other one score 0. Events go to the listener on the main looper.
package stubs.virusscan;

import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FolderScanTask implements Runnable {
    private final CloudScanClient client;
    private final ScanListener listener;
    private final List<String> folders;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FolderScanTask(CloudScanClient client, ScanListener listener, List<String> folders) {
        this.client = client;
        this.listener = listener;
        this.folders = new ArrayList<>(folders);
    }

    @Override
    public void run() {
        Map<String, String[]> risky;
        try {
            risky = PackageScanTask.readRiskList();
        } catch (IOException e) {
            main.post(() -> listener.onScanError(PackageScanTask.ERROR_NO_RISK_LIST, "risk list unavailable: " + e.getMessage()));
            return;
        }
        main.post(listener::onScanStarted);
        List<File> apks = new ArrayList<>();
        for (String folder : folders) {
            collectApks(new File(folder), apks);
        }
        List<AppInfo> results = new ArrayList<>();
        int total = apks.size();
        for (int i = 0; i < total; i++) {
            if (client.cancelRequested) {
                main.post(listener::onScanCanceled);
                return;
            }
            AppInfo info = scan(apks.get(i), risky);
            results.add(info);
            int current = i + 1;
            main.post(() -> listener.onScanProgress(current, total, info));
        }
        main.post(() -> listener.onScanFinished(results));
    }

    private static void collectApks(File file, List<File> apks) {
        File[] children = file.listFiles();
        if (children == null) {
            if (file.isFile() && file.getName().toLowerCase().endsWith(".apk")) {
                apks.add(file);
            }
            return;
        }
        for (File child : children) {
            collectApks(child, apks);
        }
    }

    private AppInfo scan(File apk, Map<String, String[]> risky) {
        AppInfo info = new AppInfo();
        info.apkPaths = new String[] {apk.getPath()};
        info.sizeText = Formatter.formatShortFileSize(client.context, apk.length());
        PackageInfo archive = client.context.getPackageManager().getPackageArchiveInfo(apk.getPath(), 0);
        if (archive != null) {
            info.packageName = archive.packageName;
            String[] listed = risky.get(archive.packageName);
            if (listed != null) {
                info.score = Integer.parseInt(listed[1].trim());
                info.virusNames = new String[] {listed[2].trim(), listed[3].trim()};
                info.summary = listed[4].trim();
            }
        }
        return info;
    }
}
