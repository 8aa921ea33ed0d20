package antivirus.allatix.ram.cleaner.applocker.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.applock.data.dao.LockedApp
import app.applock.data.dao.LockedAppDao
import app.locker.pattern.data.AppSettingsDao
import app.locker.pattern.data.PatternEntity

/**
 * The app locker's database; AppLockerDatabase_Impl implements it. Kept in Kotlin so that javac's
 * Room processor does not generate a second AppLockerDatabase_Impl.
 */
@Database(entities = [LockedApp::class, PatternEntity::class], version = 4)
abstract class AppLockerDatabase : RoomDatabase() {
    abstract fun getLockedAppDao(): LockedAppDao

    abstract fun getPatternDao(): AppSettingsDao

    fun lockedAppDao() = getLockedAppDao()

    fun appSettingsDao() = getPatternDao()
}
