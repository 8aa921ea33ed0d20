/*
 * Turns a finished junk scan into deletions and per-day statistics. onFinished groups the scan's
 * children by type code and deletes each file. It adds up only the sizes of the files that were
 * actually removed. Deleted cache files are also credited per package in usageDao. The totals are
 * then added to today's row in repository, together with a JSON history of runs. The other
 * callbacks do nothing, so a failed scan leaves no record.
 */
package app.junk.monitor

import antivirus.junkfile.ram.cleaner.work.AutoJunkMonitorWork
import app.account.sync.Analytics
import app.autoclean.db.AutoAppDao
import app.autoclean.db.AutoAppEntity
import app.autoclean.db.AutoCleanDao
import app.autoclean.db.AutoCleanEntity
import app.autoclean.db.CacheItem
import app.junk.scan.JunkGroup
import app.junk.scan.JunkItem
import app.junk.scan.JunkManager
import app.junk.scan.JunkManager.ScanListener
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * All file deletion and DAO calls run synchronously inside onFinished, on whatever thread the
 * scanner uses for callbacks.
 */
class JunkResultListener(
    private val work: AutoJunkMonitorWork,
    private val repository: AutoCleanDao,
    private val usageDao: AutoAppDao
) : ScanListener {
    override fun onStarted() {}

    override fun onFinished(junkResult: List<JunkGroup>) {
        // An empty result returns before any database access, so no row is created for it.
        if (junkResult.isEmpty())
            return
        val listRam = ArrayList<JunkItem>()
        val listAppTemp = ArrayList<JunkItem>()
        val listResidual = ArrayList<JunkItem>()
        val listAppLog = ArrayList<JunkItem>()
        val listAppCache = ArrayList<JunkItem>()
        // This sums the sizes the scanner reported for each group, not the deleted bytes, and
        // serves only as the gate below.
        var totalSize = 0L
        // Group items by their junk type code; other types are ignored
        junkResult.forEach {
            // Codes as the scanner sets them: 7 RAM, 5 residual (data of removed apps), 4 app cache,
            // 3 temporary, 2 log.
            when (it.type) {
                7 -> {
                    totalSize += it.size
                    listRam.addAll(it.children)
                }
                5 -> {
                    totalSize += it.size
                    listResidual.addAll(it.children)
                }
                4 -> {
                    totalSize += it.size
                    listAppCache.addAll(it.children)
                }
                3 -> {
                    totalSize += it.size
                    listAppTemp.addAll(it.children)
                }
                2 -> {
                    totalSize += it.size
                    listAppLog.addAll(it.children)
                }
            }
        }
        // If every counted group reports zero size, nothing is deleted and no row is written, even
        // when the groups have children.
        if (totalSize > 0) {
            var deleteSizeRam = 0L
            if (listRam.size > 0) {
                // Only items whose deleteFile call returned true are summed; for example, items of
                // 10, 20 and 30 bytes where the second fails give 40.
                deleteSizeRam = listRam.filter { JunkManager.deleteFile(it.path) }.sumOf { it.size }
            }
            var deleteSizeResidual = 0L
            if (listResidual.size > 0) {
                deleteSizeResidual = listResidual.filter { JunkManager.deleteFile(it.path) }
                    .sumOf { it.size }
            }
            var deleteSizeTemp = 0L
            if (listAppTemp.size > 0) {
                deleteSizeTemp = listAppTemp.filter { JunkManager.deleteFile(it.path) }
                    .sumOf { it.size }
            }
            var deleteSizeLog = 0L
            if (listAppLog.size > 0) {
                deleteSizeLog =
                    listAppLog.filter { JunkManager.deleteFile(it.path) }.sumOf { it.size }
            }
            var deleteSizeCache = 0L
            if (listAppCache.size > 0) {
                deleteSizeCache = listAppCache.filter {
                    // Per-package usage is recorded only after a successful delete, so a failed
                    // file never credits its package.
                    if (JunkManager.deleteFile(it.path)) {
                        val usageEntity =
                            usageDao.findByDateAndPkg(Analytics.getCurrentDate(), it.pkg)
                        // A missing row and a row whose time is 0 are both treated as absent, and
                        // a new entity is inserted.
                        if (usageEntity == null || usageEntity.time == 0L) {
                            val curTime = System.currentTimeMillis()
                            usageDao.insert(
                                AutoAppEntity(
                                    time = curTime,
                                    junkDate = Analytics.getCurrentDate(),
                                    pkg = it.pkg!!,
                                    junkTypeCache = it.size
                                )
                            )
                        } else {
                            // This accumulates into the existing row for today and this package;
                            // for example, 500 stored plus 200 deleted becomes 700.
                            usageEntity.junkTypeCache += it.size
                            usageDao.update(usageEntity)
                        }
                        // Returning true keeps the item, so sumOf below adds up only the deleted
                        // cache items.
                        return@filter true
                    }
                    return@filter false
                }.sumOf { it.size }
            }
            val deleteTotalSize = deleteSizeRam + deleteSizeCache + deleteSizeLog + deleteSizeTemp + deleteSizeResidual
            // Today's row is read after all deletions, so one run updates it exactly once.
            val cacheDao = repository.findByDate(Analytics.getCurrentDate())
            if (deleteTotalSize > 0L) {
                // The event is logged only when bytes were actually deleted, but the statistics
                // row is still written when the total is zero.
                Analytics.logEvent("AUTOCL_SUC")
            }
            // The first run on a date creates the row with junkTimes 1 and a history list holding
            // one entry.
            if (cacheDao == null || cacheDao.time == 0L) {
                val curTime = System.currentTimeMillis()
                val dayWeek =
                    (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1).toFloat()
                // The two-digit day of the month becomes a float; for example, "07" gives 7.0.
                val dayMonth = SimpleDateFormat("dd").format(
                    Calendar.getInstance().time
                ).toFloat()
                repository.insert(
                    AutoCleanEntity(
                        time = curTime,
                        junkDate = Analytics.getCurrentDate(),
                        junkTimes = 1L,
                        junkTotalSize = deleteTotalSize,
                        junkTypeAd = deleteSizeRam,
                        junkTypeCache = deleteSizeCache,
                        junkTypeLog = deleteSizeLog,
                        junkTypeTemporary = deleteSizeTemp,
                        junkTypeResidual = deleteSizeResidual,
                        junkXValue = dayWeek,
                        junkMonthXValue = dayMonth,
                        junkYValue = deleteTotalSize.toFloat(),
                        junkInfoTimeList =
                            Gson().toJson(
                                listOf(
                                    CacheItem(
                                        date = Analytics.getCurrentTime(),
                                        totalSize = deleteTotalSize,
                                        deleteSizeRam = deleteSizeRam,
                                        deleteSizeCache = deleteSizeCache,
                                        deleteSizeLog = deleteSizeLog,
                                        deleteSizeTemp = deleteSizeTemp,
                                        deleteSizeResidual = deleteSizeResidual
                                    )
                                )
                            )
                    )
                )
            } else {
                // Later runs on the same date add each counter onto the stored values; for
                // example, junkTimes 2 becomes 3.
                cacheDao.junkTimes += 1
                cacheDao.junkTotalSize += deleteTotalSize
                cacheDao.junkTypeAd += deleteSizeRam
                cacheDao.junkTypeCache += deleteSizeCache
                cacheDao.junkTypeLog += deleteSizeLog
                cacheDao.junkTypeTemporary += deleteSizeTemp
                cacheDao.junkTypeResidual += deleteSizeResidual
                // junkYValue holds the day's running deleted total as a float, matching the value
                // set on insert.
                cacheDao.junkYValue += deleteTotalSize
                // The stored string must contain a JSON array; the token supplies the element
                // type, which the generic call cannot carry on its own.
                val tempList =
                    Gson().fromJson<ArrayList<CacheItem>>(
                        cacheDao.junkInfoTimeList,
                        HistoryItemListToken().type
                    )
                tempList.add(
                    CacheItem(
                        date = Analytics.getCurrentTime(),
                        totalSize = deleteTotalSize,
                        deleteSizeRam = deleteSizeRam,
                        deleteSizeCache = deleteSizeCache,
                        deleteSizeLog = deleteSizeLog,
                        deleteSizeTemp = deleteSizeTemp,
                        deleteSizeResidual = deleteSizeResidual
                    )
                )
                // The whole list is serialized again, so the history gains one entry per run for
                // that day.
                cacheDao.junkInfoTimeList = Gson().toJson(tempList)
                repository.update(cacheDao)
            }
        }
    }

    /**
     * Failures are ignored; no deletion or statistics write happens.
     */
    override fun onFailed(message: String?) {

    }
}
