/*
 * Room row keyed by time that holds per-date figures: Long counts and sizes, three Float values,
 * and a serialized item list.
 */
package app.autoclean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AutoCleanEntity")
data class AutoCleanEntity(
    @PrimaryKey @ColumnInfo(name = "time") @JvmField var time: Long,
    @ColumnInfo(name = "junkDate") @JvmField var junkDate: String,
    @ColumnInfo(name = "junkTimes") @JvmField var junkTimes: Long,
    @ColumnInfo(name = "junkTotalSize") @JvmField var junkTotalSize: Long,
    @ColumnInfo(name = "junkTypeResidual") @JvmField var junkTypeResidual: Long,
    @ColumnInfo(name = "junkTypeLog") @JvmField var junkTypeLog: Long,
    @ColumnInfo(name = "junkTypeAd") @JvmField var junkTypeAd: Long,
    @ColumnInfo(name = "junkTypeTemporary") @JvmField var junkTypeTemporary: Long,
    @ColumnInfo(name = "junkTypeCache") @JvmField var junkTypeCache: Long,
    @ColumnInfo(name = "junkXvalue") @JvmField var junkXValue: Float,
    @ColumnInfo(name = "junkMonthXValue") @JvmField var junkMonthXValue: Float,
    @ColumnInfo(name = "junkYvalue") @JvmField var junkYValue: Float,
    @ColumnInfo(name = "JunkInfoTimeList") @JvmField var junkInfoTimeList: String
)
