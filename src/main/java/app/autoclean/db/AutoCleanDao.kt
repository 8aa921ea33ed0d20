/*
 * Room access to AutoCleanEntity rows: whole-table reads, a lookup by date string, inserts,
 * updates, deletes, and selection by time within or before a bound.
 */
package app.autoclean.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AutoCleanDao {
    @Query("SELECT * FROM AutoCleanEntity")
    fun getAll(): List<AutoCleanEntity>

    /**
     * junkDate is not declared unique, so if several rows share a date, Room returns the first row
     * the cursor yields.
     */
    @Query("SELECT * FROM AutoCleanEntity WHERE junkDate = (:date)")
    fun findByDate(date: String?): AutoCleanEntity?

    @Insert
    fun insert(vararg AutoCleanEntities: AutoCleanEntity)

    @Update
    fun update(AutoCleanEntity: AutoCleanEntity)

    @Delete
    fun deleteAll(AutoCleanEntities: List<AutoCleanEntity>)

    @Query("SELECT * FROM AutoCleanEntity WHERE time >= (:starDate) AND time <= (:endDate)")
    fun getBetweenDates(starDate: Long?, endDate: Long?): List<AutoCleanEntity>

    @Query("SELECT * FROM AutoCleanEntity WHERE time < (:date)")
    fun getBeforeDate(date: Long?): List<AutoCleanEntity>
}
