/*
 * Creates a new UserPreferencesRepository on every get, wrapping the LockerSettings taken from the
 * inner provider at that moment; no instance is cached here.
 */
package app.locker.provider;

import app.applock.service.LockerSettings;

public final class LockerFacadeFactory implements javax.inject.Provider {
    public final javax.inject.Provider<LockerSettings> facadeProvider;

    public LockerFacadeFactory(javax.inject.Provider<LockerSettings> provider) {
        this.facadeProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new UserPreferencesRepository(this.facadeProvider.get());
    }
}
