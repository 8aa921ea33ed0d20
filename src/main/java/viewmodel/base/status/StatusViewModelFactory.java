package viewmodel.base.status;

import android.app.Application;

import app.locker.pattern.data.AppSettingsDao;

/**
 * Each get() builds a new StatusViewModel from the current providers.
 */
public final class StatusViewModelFactory implements javax.inject.Provider<StatusViewModel> {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<AppSettingsDao> patternDaoProvider;

    public StatusViewModelFactory(javax.inject.Provider<Application> applicationProvider,
                                  javax.inject.Provider<AppSettingsDao> patternDaoProvider) {
        this.applicationProvider = applicationProvider;
        this.patternDaoProvider = patternDaoProvider;
    }

    @Override
    public StatusViewModel get() {
        return new StatusViewModel(applicationProvider.get(), patternDaoProvider.get());
    }
}
