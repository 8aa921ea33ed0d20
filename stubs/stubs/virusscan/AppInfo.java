// Stand-in for the cloud virus-scan SDK the app was built with (its classes are known here only
// under obfuscated names, so this stand-in has its own names). The verdict on one installed package.
package stubs.virusscan;

import java.io.Serializable;
import java.util.Objects;

public class AppInfo implements Serializable {
    /** The package scanned. */
    public String packageName;
    /** Risk from 0 (nothing found) to 10; callers treat 6 and 7 as medium risk, 8 and up as high. */
    public int score;
    /** For a listed package: its category and its threat name; null otherwise. */
    public String[] virusNames;
    /** What the threat does, or null. */
    public String summary;
    /** The size of the package's APK, formatted for display. */
    public String sizeText;
    /** The package's APK file paths, base APK first. */
    public String[] apkPaths;

    /** Two verdicts are equal when they rate the same package or file alike (callers keep lists of verdicts to skip). */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppInfo)) {
            return false;
        }
        AppInfo that = (AppInfo) o;
        return score == that.score && Objects.equals(packageName, that.packageName)
                && java.util.Arrays.equals(apkPaths, that.apkPaths);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, score);
    }
}
