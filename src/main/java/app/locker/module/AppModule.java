package app.locker.module;

/**
 * Module of the application-wide bindings: the application and its context.
 */
public final class AppModule {
}
