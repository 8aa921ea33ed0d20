package antivirus.allatix.ram.cleaner.junk.auto.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.autoclean.db.AutoAppDao
import app.autoclean.db.AutoAppEntity
import app.autoclean.db.AutoCleanDao
import app.autoclean.db.AutoCleanEntity

/**
 * Automatic junk cleaning statistics; AutoJunkDatabase_Impl implements it. Kept in Kotlin so that
 * javac's Room processor does not generate a second AutoJunkDatabase_Impl.
 */
@Database(entities = [AutoCleanEntity::class, AutoAppEntity::class], version = 1)
abstract class AutoJunkDatabase : RoomDatabase() {
    abstract fun getAutoCleanDao(): AutoCleanDao

    abstract fun getAutoAppDao(): AutoAppDao

    fun autoCleanDao() = getAutoCleanDao()

    fun autoAppDao() = getAutoAppDao()
}
