/*
 * Provider that fetches the AppLockerDatabase from its provider on each get() and hands out the
 * LockedAppDao obtained from it.
 */
package app.applock.service.provider;

import antivirus.allatix.ram.cleaner.applocker.data.database.AppLockerDatabase;

import app.applock.data.dao.LockedAppDao;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AppLockerDaoFactory implements javax.inject.Provider {
    public final AppLockerModule module;
    public final javax.inject.Provider<AppLockerDatabase> databaseProvider;

    public AppLockerDaoFactory(AppLockerModule module,
                               javax.inject.Provider<AppLockerDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppLockerModule appLockerModule = this.module;
        AppLockerDatabase db = this.databaseProvider.get();
        // The module is only checked for null and never called; the DAO comes straight from
        // db.lockedAppDao().
        Objects.requireNonNull(appLockerModule);
        Intrinsics.checkNotNullParameter(db, "db");
        LockedAppDao lockedAppDao = db.lockedAppDao();
        // A null DAO fails here with a NullPointerException carrying this message instead of being
        // injected.
        Objects.requireNonNull(lockedAppDao, "Cannot return null from a non-@Nullable @Provides method");
        return lockedAppDao;
    }
}
