package app.locker.module;

import antivirus.junkfile.ram.cleaner.SuApp;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockerApplicationProvider implements k.a.a {
    public final AppModule module;
    public final k.a.a<SuApp> appProvider;

    public AppLockerApplicationProvider(AppModule appModule, k.a.a<SuApp> provider) {
        this.module = appModule;
        this.appProvider = provider;
    }

    @Override // k.a.a
    public Object get() {
        AppModule appModule = this.module;
        SuApp suApp = this.appProvider.get();
        // The module is only checked for null; the application from the provider is returned as
        // is.
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(suApp, "appLockerApplication");
        return suApp;
    }
}
