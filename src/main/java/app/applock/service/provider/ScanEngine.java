package app.applock.service.provider;

import androidx.room.Room;

import antivirus.allatix.ram.cleaner.applocker.data.database.AppLockerDatabase;
import common.base.BaseApplication;

/**
 * Holds the locker's database, built on first use and shared after that.
 */
public final class ScanEngine {
    public static final ScanEngine instance = new ScanEngine();
    private AppLockerDatabase db;

    public ScanEngine get() {
        return this;
    }

    public synchronized AppLockerDatabase getDb() {
        if (db == null) {
            db = Room.databaseBuilder(BaseApplication.getContext(), AppLockerDatabase.class, "app_locker_database").build();
        }
        return db;
    }
}
