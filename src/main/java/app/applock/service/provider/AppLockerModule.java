package app.applock.service.provider;

/**
 * Module of the locker's database and its DAOs.
 */
public final class AppLockerModule {
}
