package app.locker.provider;

import app.applock.service.LockerSettings;

/**
 * The user's locker preferences, read through LockerSettings.
 */
public final class UserPreferencesRepository {
    public final LockerSettings settings;

    public UserPreferencesRepository(LockerSettings settings) {
        this.settings = settings;
    }
}
