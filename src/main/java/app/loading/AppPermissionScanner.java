/*
 * Gathers facts about one installed package for the install-clean screen. It can read the
 * package's requested permissions as label and description pairs, list its existing folders under
 * external storage, and walk file trees looking for APK archives that belong to it. Each matching
 * APK becomes a type-1 ScanResultItem that is handed to a ResultCollector. The scanner keeps one
 * piece of state, a running byte count of every APK it inspects.
 */
package app.loading;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Environment;
import android.text.TextUtils;

import antivirus.allatix.ram.cleaner.R;
import antivirus.junkfile.ram.cleaner.SuApp;

import app.billing.AppUtils;
import app.junk.scan.JunkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppPermissionScanner {
    public static AppPermissionScanner instance;
    /**
     * scanFiles adds the size of every APK it inspects here, whether or not the APK matches the
     * package; nothing shown resets it, so it keeps growing across calls.
     */
    public long scannedBytes = 0L;

    /**
     * Marker type with no methods; scanFiles casts it to ResultCollector, so callers must pass a
     * ResultCollector.
     */
    public interface ResultListener {
    }

    /**
     * Returns one pair per requested permission, in request order. The list is empty when the
     * package is not installed or requests nothing. A permission whose lookup fails is logged and
     * skipped, for example one that is not defined on the device, or one with no description
     * (loadDescription then returns null and toString throws).
     */
    public List<StringPair> loadPermissions(String pkgName) {
        PackageManager pm = SuApp.getInstance().getPackageManager();
        List<StringPair> permissions = new ArrayList<>();
        try {
            // GET_PERMISSIONS is needed, or requestedPermissions is not filled in.
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_PERMISSIONS);
            String[] perms = packageInfo.requestedPermissions;
            // requestedPermissions is null for a package that requests no permissions.
            if (perms == null) {
                return permissions;
            }

            for (String perm : perms) {
                try {
                    PermissionInfo permInfo = pm.getPermissionInfo(perm, 0);
                    String name = permInfo.loadLabel(pm).toString();
                    String description = permInfo.loadDescription(pm).toString();
                    permissions.add(new StringPair(name, description));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return permissions;
    }

    /**
     * Lists the app's own folders under external storage (Android/data and Android/obb) that
     * exist, the files an app leaves behind.
     */
    public List<File> findResidualFiles(String pkgName) {
        List<File> found = new ArrayList<>();
        File root = Environment.getExternalStorageDirectory();
        for (String dir : new String[] {"Android/data", "Android/obb"}) {
            // For package p the two candidates are root/Android/data/p and root/Android/obb/p;
            // only those that exist are returned.
            File folder = new File(new File(root, dir), pkgName);
            if (folder.exists()) {
                found.add(folder);
            }
        }
        return found;
    }

    // Walks the given files recursively and reports every APK that belongs to pkgName.
    public final void scanFiles(ResultListener collector, String pkgName, File[] roots) {
        for (File file : roots) {
            // Skipping a hidden entry also skips everything beneath a hidden directory.
            if (file.isHidden()) {
                continue;
            }
            if (file.isFile()) {
                String path = file.getAbsolutePath();
                if (!TextUtils.isEmpty(path)) {
                    // The extension check runs first, so only files JunkManager treats as APKs are
                    // parsed.
                    if (JunkManager.getInstance().isApk(path)) {
                        // Counted before the package match, so non-matching APKs add to the total
                        // too.
                        scannedBytes += file.length();
                        try {
                            PackageManager pm = SuApp.getInstance().getPackageManager();
                            // getPackageArchiveInfo returns null for an archive it cannot parse;
                            // the NullPointerException on the next line is caught below and the
                            // file is skipped.
                            PackageInfo info = pm.getPackageArchiveInfo(path, 1);
                            if (TextUtils.equals(pkgName, info.applicationInfo.packageName)) {
                                ScanResultItem item = new ScanResultItem();
                                item.title = SuApp.getInstance().getString(R.string.scanner_apk_title);
                                String content = SuApp.getInstance().getString(R.string.scanner_apk_content);
                                String label = AppUtils.getAppLabel(SuApp.getInstance(), pkgName);
                                // The content string receives the formatted size first and the app
                                // label second, so the resource must take two arguments in that
                                // order.
                                item.content = String.format(content, JunkManager.getInstance().formatSize(file.length()), label);
                                item.label = SuApp.getInstance().getString(R.string.common_delete);
                                // Type 1 selects the first result card in ShowItemRunnable, whose
                                // button deletes the file at path.
                                item.type = 1;
                                item.path = path;
                                ((ResultCollector) collector).addItem(item);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // listFiles returns null for an unreadable directory or an I/O error, so that
                // branch is quietly skipped.
                File[] fs = file.listFiles();
                if (fs != null) {
                    // Recursion depth follows directory nesting.
                    scanFiles(collector, pkgName, fs);
                }
            }

        }
    }

    public static class ScanResultItem {
        public String title;
        public String content;
        public String label;
        public int type;
        public String path;

        /**
         * Equality looks only at type, so two APK items with different paths count as equal;
         * ResultCollector therefore keeps only the first APK found.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ScanResultItem.class != o.getClass()) return false;
            ScanResultItem that = (ScanResultItem) o;
            return type == that.type;
        }

        @Override
        public int hashCode() {
            // Hashes only type, to stay consistent with equals.
            return Objects.hash(type);
        }
    }
}
