/*
 * Supplies the SuApp application object unchanged from the wrapped provider, after checking that
 * both the AppModule and the application are non-null. Each get asks the inner provider again, so
 * any caching belongs to that provider.
 */
package app.locker.module;

import antivirus.junkfile.ram.cleaner.SuApp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockerApplicationProvider implements javax.inject.Provider {
    public final AppModule module;
    public final javax.inject.Provider<SuApp> appProvider;

    public AppLockerApplicationProvider(AppModule appModule, javax.inject.Provider<SuApp> provider) {
        this.module = appModule;
        this.appProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppModule appModule = this.module;
        SuApp suApp = this.appProvider.get();
        Objects.requireNonNull(appModule);
        // A null application from the inner provider fails here instead of being handed to
        // callers.
        Intrinsics.checkNotNullParameter(suApp, "appLockerApplication");
        return suApp;
    }
}
