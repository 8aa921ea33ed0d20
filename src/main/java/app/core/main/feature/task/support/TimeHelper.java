package app.core.main.feature.task.support;

import android.content.Context;

import app.account.sync.Analytics;
import app.billing.AppUtils;

/**
 * Times the pop-ups wait on.
 */
public final class TimeHelper {
    /** When the first screen opened: FirstRunActivity stores it as AD_FIRST_RUN. */
    public static long getFirstStartTime(Context context) {
        return Analytics.getLong(context, "AD_FIRST_RUN");
    }

    public static String getTodayDate() {
        return AppUtils.getTodayDate();
    }
}
