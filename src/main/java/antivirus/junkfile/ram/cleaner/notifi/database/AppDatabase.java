package antivirus.junkfile.ram.cleaner.notifi.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.guide.db.GsApp;
import app.guide.db.GsAppDao;
import app.guide.db.NotificationDao;
import app.guide.db.NotificationEntity;
import app.notifi.db.BlockedApp;
import app.notifi.db.BlockedAppDao;
import app.notifi.db.NotifiRecord;
import app.notifi.db.NotifiRecordDao;

/**
 * The notification cleaner's and game speed-up's database; Room generates AppDatabase_Impl.
 */
@Database(entities = {BlockedApp.class, NotifiRecord.class, GsApp.class, NotificationEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BlockedAppDao blockedAppDao();

    public abstract NotifiRecordDao notifiRecordDao();

    public abstract GsAppDao gsAppDao();

    public abstract NotificationDao notificationDao();
}
