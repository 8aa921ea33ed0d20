/*
 * Stores one NotifiRecord in the app database when run, so the insert happens on whatever thread
 * executes the task.
 */
package app.cleaner.task;

import antivirus.junkfile.ram.cleaner.SuApp;
import app.notifi.db.NotifiRecord;

public final class NotifiInsertTask implements Runnable {
    public final NotifiRecord item;

    @Override
    public final void run() {
        NotifiRecord record = this.item;

        SuApp.getInstance().getDatabase().notifiRecordDao().insert(record);
    }

    public NotifiInsertTask(NotifiRecord notifiRecord) {
        this.item = notifiRecord;
    }
}
