package viewmodel.base.list;

import app.locker.pattern.data.AppSettingsDao;

/**
 * Each get() builds a new ListViewModel from the current pattern DAO.
 */
public final class ListViewModelFactory implements javax.inject.Provider<ListViewModel> {
    public final javax.inject.Provider<AppSettingsDao> patternDaoProvider;

    public ListViewModelFactory(javax.inject.Provider<AppSettingsDao> patternDaoProvider) {
        this.patternDaoProvider = patternDaoProvider;
    }

    @Override
    public ListViewModel get() {
        return new ListViewModel(patternDaoProvider.get());
    }
}
