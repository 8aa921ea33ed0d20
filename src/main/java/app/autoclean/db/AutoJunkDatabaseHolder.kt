/*
 * Process-wide holder that builds the Room database named app_clean_db from the SuApp application
 * instance when database is first read. getInstance and the getter are both @Synchronized, so
 * concurrent first calls build only one holder and one database.
 */
package app.autoclean.db

import androidx.room.Room
import antivirus.junkfile.ram.cleaner.SuApp
import antivirus.allatix.ram.cleaner.junk.auto.db.AutoJunkDatabase

class AutoJunkDatabaseHolder {

    private var databaseInstance: AutoJunkDatabase? = null

    // Built lazily on first access
    val database: AutoJunkDatabase
        @Synchronized get() {
            if (databaseInstance == null) {
                databaseInstance = Room
                        .databaseBuilder(SuApp.getInstance(), AutoJunkDatabase::class.java, "app_clean_db")
                        .fallbackToDestructiveMigration()
                        .build()
            }
            return databaseInstance as AutoJunkDatabase
        }

    companion object {
        private var instance: AutoJunkDatabaseHolder? = null

        @Synchronized
        fun getInstance(): AutoJunkDatabaseHolder {
            if (instance == null) {
                instance = AutoJunkDatabaseHolder()
            }
            return instance!!
        }
    }

}
