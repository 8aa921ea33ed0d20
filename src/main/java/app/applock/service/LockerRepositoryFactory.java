package app.applock.service;

import android.content.Context;

import app.applock.data.dao.LockedAppDao;

/**
 * Builds a new AppDataProvider on every get(). Context and DAO are pulled from their providers at
 * that moment, not at construction.
 */
public final class LockerRepositoryFactory implements k.a.a {
    public final k.a.a<Context> contextProvider;
    public final k.a.a<LockedAppDao> lockedAppDaoProvider;

    public LockerRepositoryFactory(k.a.a<Context> contextProvider,
                                   k.a.a<LockedAppDao> lockedAppDaoProvider) {
        this.contextProvider = contextProvider;
        this.lockedAppDaoProvider = lockedAppDaoProvider;
    }

    @Override // k.a.a
    public Object get() {
        Context context = this.contextProvider.get();
        LockedAppDao lockedAppDao = this.lockedAppDaoProvider.get();
        return new AppDataProvider(context, lockedAppDao);
    }
}
