package app.applock.list;

import app.applock.data.dao.LockedAppDao;
import app.applock.service.AppDataProvider;

/**
 * Each get() builds a new AppLockActionHandler from the current providers.
 */
public final class AppLockActionHandlerFactory implements javax.inject.Provider<AppLockActionHandler> {
    public final javax.inject.Provider<AppDataProvider> appDataProvider;
    public final javax.inject.Provider<LockedAppDao> lockedAppDaoProvider;

    public AppLockActionHandlerFactory(javax.inject.Provider<AppDataProvider> appDataProvider,
                                       javax.inject.Provider<LockedAppDao> lockedAppDaoProvider) {
        this.appDataProvider = appDataProvider;
        this.lockedAppDaoProvider = lockedAppDaoProvider;
    }

    @Override
    public AppLockActionHandler get() {
        return new AppLockActionHandler(appDataProvider.get(), lockedAppDaoProvider.get());
    }
}
