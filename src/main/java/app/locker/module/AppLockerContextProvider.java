/*
 * Supplies the application-wide Context. get takes the SuApp from the wrapped provider, checks
 * that the module and the application are non-null, and returns the application's
 * getApplicationContext(), so injected code never receives an activity-scoped context from here.
 */
package app.locker.module;

import android.app.Application;
import android.content.Context;

import antivirus.junkfile.ram.cleaner.SuApp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockerContextProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<SuApp> appProvider;

    public AppLockerContextProvider(AppModule appModule, javax.inject.Provider<SuApp> provider) {
        this.module = appModule;
        this.appProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppModule appModule = this.module;
        Application application = this.appProvider.get();
        Objects.requireNonNull(appModule);
        // A null application from the inner provider fails here, before getApplicationContext
        // would be called on it.
        Intrinsics.checkNotNullParameter(application, "appLockerApplication");
        Context applicationContext = application.getApplicationContext();
        // If getApplicationContext returns null, this check throws instead of handing null to
        // callers.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "appLockerApplication.applicationContext");
        return applicationContext;
    }
}
