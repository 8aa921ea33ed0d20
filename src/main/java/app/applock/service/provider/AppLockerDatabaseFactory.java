/*
 * Provider that returns the AppLockerDatabase held by ScanEngine.instance's provider. The module
 * field is only null-checked.
 */
package app.applock.service.provider;

import antivirus.allatix.ram.cleaner.applocker.data.database.AppLockerDatabase;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockerDatabaseFactory implements javax.inject.Provider {
    public final AppLockerModule module;

    public AppLockerDatabaseFactory(AppLockerModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppLockerModule appLockerModule = this.module;
        Objects.requireNonNull(appLockerModule);
        // Read afresh on each get(), so ScanEngine.instance and its provider must already be
        // available. A null database fails the not-null check below with an exception.
        AppLockerDatabase db = ScanEngine.instance.getProvider().getDatabase();
        Intrinsics.checkNotNullExpressionValue(db, "AppDatabase.get().db");
        return db;
    }
}
