package app.autoclean.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * time is the primary key, so there is one row per millisecond. listString holds a Gson JSON array
 * of CacheItem and lives in column JunkInfoTimeList.
 */
@Entity(tableName = "AutoCleanEntity")
data class AutoCleanEntity(
    @PrimaryKey @ColumnInfo(name = "time") var time: Long,
    @ColumnInfo(name = "junkDate") var junkDate: String,
    @ColumnInfo(name = "junkTimes") var junkTimes: Long,
    @ColumnInfo(name = "junkTotalSize") var junkTotalSize: Long,
    @ColumnInfo(name = "junkTypeResidual") var junkTypeResidual: Long,
    @ColumnInfo(name = "junkTypeLog") var junkTypeLog: Long,
    @ColumnInfo(name = "junkTypeAd") var junkTypeAd: Long,
    @ColumnInfo(name = "junkTypeTemporary") var junkTypeTemporary: Long,
    @ColumnInfo(name = "junkTypeCache") var junkTypeCache: Long,
    @ColumnInfo(name = "junkXvalue") var xValue: Float,
    @ColumnInfo(name = "junkMonthXValue") var monthXValue: Float,
    @ColumnInfo(name = "junkYvalue") var yValue: Float,
    @ColumnInfo(name = "JunkInfoTimeList") var listString: String
)
