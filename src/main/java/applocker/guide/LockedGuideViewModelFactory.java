package applocker.guide;

import app.applock.data.dao.LockedAppDao;
import app.applock.service.AppDataProvider;

/**
 * Each get() builds a new LockedGuideViewModel from the current providers.
 */
public final class LockedGuideViewModelFactory implements javax.inject.Provider<LockedGuideViewModel> {
    public final javax.inject.Provider<AppDataProvider> appDataProvider;
    public final javax.inject.Provider<LockedAppDao> lockedAppDaoProvider;

    public LockedGuideViewModelFactory(javax.inject.Provider<AppDataProvider> appDataProvider,
                                       javax.inject.Provider<LockedAppDao> lockedAppDaoProvider) {
        this.appDataProvider = appDataProvider;
        this.lockedAppDaoProvider = lockedAppDaoProvider;
    }

    @Override
    public LockedGuideViewModel get() {
        return new LockedGuideViewModel(appDataProvider.get(), lockedAppDaoProvider.get());
    }
}
