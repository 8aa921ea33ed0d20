package app.applock.service;

import android.graphics.drawable.Drawable;

/**
 * An installed app that can be locked: its package, label and launcher icon.
 */
public final class AppData {
    public final String packageName;
    public final String appName;
    public final Drawable icon;

    public AppData(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }
}
