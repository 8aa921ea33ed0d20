/*
 * Wallpaper button handler. With file permission it logs WALL_SET_CLICK and calls
 * onWallpaperClicked. Without it, it logs WALL_POP_NOFILE and starts the permission request
 * through Analytics, passing MainActivity as the class argument.
 */
package app.home.ui;

import android.view.View;

import antivirus.junkfile.ram.cleaner.home.MainActivity;

import app.account.sync.Analytics;

public final class WallpaperClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public WallpaperClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment fragment = this.fragment;
        if (Analytics.hasFilePermission(fragment.appContext)) {
            Analytics.logEvent("WALL_SET_CLICK");
            fragment.onWallpaperClicked();
        } else {
            Analytics.logEvent("WALL_POP_NOFILE");
            Analytics.requestFilePermission(fragment, fragment.requireActivity(), MainActivity.class, null);
        }
    }
}
