/*
 * Provider that fetches the AppLockerDatabase from its provider on each get() and hands out the
 * AppSettingsDao obtained from it.
 */
package app.applock.service.provider;

import antivirus.allatix.ram.cleaner.applocker.data.database.AppLockerDatabase;

import app.locker.pattern.data.AppSettingsDao;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockerSettingsDaoFactory implements javax.inject.Provider {
    public final AppLockerModule module;
    public final javax.inject.Provider<AppLockerDatabase> databaseProvider;

    public AppLockerSettingsDaoFactory(AppLockerModule module,
                                       javax.inject.Provider<AppLockerDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppLockerModule appLockerModule = this.module;
        AppLockerDatabase db = this.databaseProvider.get();
        // The module is only checked for null and never called; the DAO comes straight from
        // db.appSettingsDao().
        Objects.requireNonNull(appLockerModule);
        Intrinsics.checkNotNullParameter(db, "db");
        AppSettingsDao appSettingsDao = db.appSettingsDao();
        // A null DAO fails here with a NullPointerException carrying this message instead of being
        // injected.
        Objects.requireNonNull(appSettingsDao, "Cannot return null from a non-@Nullable @Provides method");
        return appSettingsDao;
    }
}
