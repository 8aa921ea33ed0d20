// Stand-in for androidx.core.splashscreen.SplashScreen (core-splashscreen: its values-v31 resources name
// API 31 attributes that Debian's aapt cannot link). No theme here names a splash screen, so installing
// one leaves the activity's own theme in place, as the library does then.
package androidx.core.splashscreen;

import android.app.Activity;

public final class SplashScreen {
    private SplashScreen() {
    }

    public static SplashScreen installSplashScreen(Activity activity) {
        return new SplashScreen();
    }
}
