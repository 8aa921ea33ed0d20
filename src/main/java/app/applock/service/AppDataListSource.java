package app.applock.service;

import java.util.List;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Emits the installed apps that the provider lists, once, on subscription.
 */
public final class AppDataListSource implements SingleOnSubscribe<List<AppData>> {
    public final AppDataProvider provider;

    public AppDataListSource(AppDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public void subscribe(SingleEmitter<List<AppData>> emitter) {
        emitter.onSuccess(provider.loadInstalledApps());
    }
}
