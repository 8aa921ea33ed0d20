/*
 * Inserts one NotificationEntity into the app database's notification table when run, with no
 * callback afterwards.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.SuApp;
import app.guide.db.NotificationEntity;

public final class GameItemSaveTask implements Runnable {
    public final NotificationEntity item;

    @Override
    public final void run() {
        NotificationEntity entity = this.item;

        SuApp.getInstance().getDatabase().notificationDao().insert(entity);
    }

    public GameItemSaveTask(NotificationEntity notificationEntity) {
        this.item = notificationEntity;
    }
}
