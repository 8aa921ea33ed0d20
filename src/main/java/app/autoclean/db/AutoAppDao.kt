/*
 * Room access to AutoAppEntity rows: whole-table reads, a lookup by date string plus package,
 * inserts, updates, deletes and range queries on the time column.
 */
package app.autoclean.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface AutoAppDao {
    @Query("SELECT * FROM AutoAppEntity")
    fun getAll(): List<AutoAppEntity>

    @Query("SELECT * FROM AutoAppEntity WHERE junkDate = (:date) AND pkg = (:pkg)")
    fun findByDateAndPkg(date: String?, pkg: String?): AutoAppEntity?

    @Insert
    fun insert(vararg AutoAppEntities: AutoAppEntity)

    @Update
    fun update(AutoAppEntity: AutoAppEntity)

    @Delete
    fun deleteAll(AutoAppEntities: List<AutoAppEntity>)

    /**
     * Both bounds are inclusive; a null bound makes the SQL comparison unknown, so no rows match.
     */
    @Query("SELECT * FROM AutoAppEntity WHERE time >= (:starDate) AND time <= (:endDate)")
    fun getBetweenDates(starDate: Long?, endDate: Long?): List<AutoAppEntity>

    @Query("SELECT * FROM AutoAppEntity WHERE time < (:date)")
    fun getBeforeDate(date: Long?): List<AutoAppEntity>
}
