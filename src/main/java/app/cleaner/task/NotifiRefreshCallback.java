/*
 * A Tag that carries an AppCleanManager to NotifiAppsTask, which writes the blocked app names back
 * onto it.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.notifi.service.NotifiListenerService;

public final class NotifiRefreshCallback implements NotifiListenerService.Tag {
    public final AppCleanManager manager;

    public NotifiRefreshCallback(AppCleanManager appCleanManager) {
        this.manager = appCleanManager;
    }
}
