package common.base;

import android.app.Application;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base of the application class: keeps the application context reachable from static code, and
 * injects the app locker's screens and service through the injector the app locker's graph
 * (AppComponent, built by the application) sets.
 */
public class BaseApplication extends Application implements HasAndroidInjector {
    private static Context appContext;

    /** Set by AppComponent.inject. */
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = this;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
