package app.applock.service;

import android.content.Context;

/**
 * Each get() creates a fresh LockerSettings from the currently provided context.
 */
public final class AppLockerServiceFactory implements k.a.a {
    public final k.a.a<Context> contextProvider;

    public AppLockerServiceFactory(k.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // k.a.a
    public Object get() {
        Context context = this.contextProvider.get();
        return new LockerSettings(context);
    }
}
