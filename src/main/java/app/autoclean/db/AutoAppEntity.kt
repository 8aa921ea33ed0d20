/*
 * Room row that pairs a package name and a date string with a junkTypeCache count.
 */
package app.autoclean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AutoAppEntity")
data class AutoAppEntity(
        @PrimaryKey @ColumnInfo(name = "time") @JvmField var time: Long,
        @ColumnInfo(name = "junkDate") @JvmField var junkDate: String,
        @ColumnInfo(name = "pkg") @JvmField var pkg: String,
        @ColumnInfo(name = "junkTypeCache") @JvmField var junkTypeCache: Long
)
