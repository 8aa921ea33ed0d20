package app.applock.service.provider;

import androidx.room.Room;

import antivirus.allatix.ram.cleaner.applocker.data.database.AppLockerDatabase;
import antivirus.junkfile.ram.cleaner.SuApp;

/**
 * Holds the app locker's database for code outside the locker's Dagger graph (PopNotifier reads
 * the locked apps through it).
 */
public final class ScanEngine {
    public static final ScanEngine instance = new ScanEngine();

    private AppLockerDatabase database;

    public ScanEngine getProvider() {
        return this;
    }

    /** Built on first use. */
    public synchronized AppLockerDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(SuApp.getInstance(), AppLockerDatabase.class, "app_locker_db")
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return database;
    }
}
