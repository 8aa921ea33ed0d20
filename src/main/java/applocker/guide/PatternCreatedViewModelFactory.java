package applocker.guide;

import app.locker.pattern.data.AppSettingsDao;
import app.locker.provider.UserPreferencesRepository;

/**
 * Each get() builds a new PatternCreatedViewModel from the current providers.
 */
public final class PatternCreatedViewModelFactory implements javax.inject.Provider<PatternCreatedViewModel> {
    public final javax.inject.Provider<AppSettingsDao> patternDaoProvider;
    public final javax.inject.Provider<UserPreferencesRepository> preferencesProvider;

    public PatternCreatedViewModelFactory(javax.inject.Provider<AppSettingsDao> patternDaoProvider,
                                          javax.inject.Provider<UserPreferencesRepository> preferencesProvider) {
        this.patternDaoProvider = patternDaoProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PatternCreatedViewModel get() {
        return new PatternCreatedViewModel(patternDaoProvider.get(), preferencesProvider.get());
    }
}
