/*
 * Rebuilds AppCleanManager.notifiNames from the blocked-app table and reaches the manager through
 * the callback it was given.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.SuApp;
import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;
import app.notifi.db.BlockedApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NotifiAppsTask implements Runnable {
    /**
     * Must be a NotifiRefreshCallback, because run casts it to get the manager and any other Tag
     * throws ClassCastException.
     */
    public final NotifiListenerService.Tag callback;

    @Override
    public final void run() {
        NotifiListenerService.Tag tag = callback;
        List<BlockedApp> list = SuApp.getInstance().getDatabase().blockedAppDao().getAll();
        AppCleanManager manager = ((NotifiRefreshCallback) tag).manager;
        Objects.requireNonNull(manager);
        // A null result keeps the old list.
        if (list != null) {
            manager.notifiNames = new ArrayList<>();
            for (BlockedApp app : list) {
                manager.notifiNames.add(app.packageName);
            }
        }
    }

    public NotifiAppsTask(NotifiListenerService.Tag tag) {
        callback = tag;
    }
}
