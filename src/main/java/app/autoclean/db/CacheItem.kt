package app.autoclean.db

/**
 * One auto-clean run in AutoCleanEntity.junkInfoTimeList (a Gson JSON array): the time of day it
 * ran ("HH:mm") and the bytes it freed, in total and per junk type.
 */
data class CacheItem(
    val date: String,
    val totalSize: Long,
    val deleteSizeRam: Long,
    val deleteSizeCache: Long,
    val deleteSizeLog: Long,
    val deleteSizeTemp: Long,
    val deleteSizeResidual: Long
)
