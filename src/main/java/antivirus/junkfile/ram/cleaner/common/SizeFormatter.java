package antivirus.junkfile.ram.cleaner.common;

import android.os.Environment;

import java.util.Locale;

/**
 * Formats byte counts for display (1024 based: "12.5 MB"), whole or as "value#unit" for screens
 * that show the number and the unit in separate views.
 */
public final class SizeFormatter {
    /** Storage root shown before the scan reports its first path. */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String rootPath = ROOT_PATH;

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};
    private static final SizeFormatter INSTANCE = new SizeFormatter();

    private SizeFormatter() {
    }

    public static SizeFormatter getInstance() {
        return INSTANCE;
    }

    /** Number and unit, e.g. {"12.5", "MB"}; bytes are shown whole. */
    private static String[] parts(long bytes) {
        double value = Math.max(bytes, 0);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = unit == 0 ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
        return new String[]{number, UNITS[unit]};
    }

    public String format(long bytes) {
        String[] p = parts(bytes);
        return p[0] + " " + p[1];
    }

    public String formatSize(long bytes) {
        return format(bytes);
    }

    public String formatFileSize(long bytes) {
        return format(bytes);
    }

    public String formatSizeParts(long bytes) {
        String[] p = parts(bytes);
        return p[0] + "#" + p[1];
    }

    public String formatSplitSize(long bytes) {
        return formatSizeParts(bytes);
    }
}
