package app.applock.service;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The locker's preferences file, "AppLockerPreferences".
 */
public final class LockerSettings {
    public final SharedPreferences preferences;

    public LockerSettings(Context context) {
        this.preferences = context.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE);
    }
}
