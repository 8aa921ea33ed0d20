/*
 * Provider that builds a new LockerSettings from the injected Context on every get() call; nothing
 * is cached, so each call yields a separate instance.
 */
package app.applock.service;

import android.content.Context;

public final class AppLockerServiceFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;

    public AppLockerServiceFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        return new LockerSettings(context);
    }
}
