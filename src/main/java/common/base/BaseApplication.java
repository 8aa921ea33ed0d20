package common.base;

import android.app.Application;
import android.content.Context;

/**
 * Base of the application class: keeps the application context reachable from static code.
 */
public class BaseApplication extends Application {
    private static Context appContext;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
    }

    public static Context getContext() {
        return appContext;
    }
}
