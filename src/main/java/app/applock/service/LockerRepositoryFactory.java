/*
 * Provider that, on each get(), pulls a Context and a LockedAppDao from their own providers and
 * builds a new AppDataProvider from them. It keeps no instance itself, so how often the context
 * and DAO are shared depends on the providers passed in.
 */
package app.applock.service;

import android.content.Context;

import app.applock.data.dao.LockedAppDao;

public final class LockerRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<LockedAppDao> lockedAppDaoProvider;

    public LockerRepositoryFactory(javax.inject.Provider<Context> contextProvider,
                                   javax.inject.Provider<LockedAppDao> lockedAppDaoProvider) {
        this.contextProvider = contextProvider;
        this.lockedAppDaoProvider = lockedAppDaoProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        LockedAppDao lockedAppDao = this.lockedAppDaoProvider.get();
        return new AppDataProvider(context, lockedAppDao);
    }
}
