package app.locker.provider;

import app.applock.service.LockerSettings;

public final class LockerFacadeFactory implements k.a.a {
    public final k.a.a<LockerSettings> facadeProvider;

    public LockerFacadeFactory(k.a.a<LockerSettings> provider) {
        this.facadeProvider = provider;
    }

    @Override // k.a.a
    public Object get() {
        // Not cached: each get() wraps the current LockerSettings in a new
        // UserPreferencesRepository.
        return new UserPreferencesRepository(this.facadeProvider.get());
    }
}
