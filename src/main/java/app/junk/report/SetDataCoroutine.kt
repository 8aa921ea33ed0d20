/*
 * Fills the report fragment's fields. It computes this week's Monday-midnight window, loads
 * AutoCleanEntity rows inside it and across the whole table, and flattens each row's JSON list
 * into the top-item lists sorted newest first. It then loads AutoAppEntity rows the same way for
 * the pie lists. The Room queries run on the calling thread, and the builder does not allow
 * main-thread queries, so execute must be called off the main thread.
 */
package app.junk.report

import app.autoclean.db.AutoJunkDatabaseHolder
import app.autoclean.db.CacheItem
import com.google.gson.Gson
import java.util.Calendar

class SetDataCoroutine(private val fragment: AutoJunkReportFragment) {

    fun execute() {
        val autoCleanDao = AutoJunkDatabaseHolder.getInstance().database.autoCleanDao()
        val startDayDate = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MILLISECOND, 0)
            // Adding zero weeks changes nothing; the next DAY_OF_WEEK step fixes the start.
            add(Calendar.WEEK_OF_MONTH, 0)
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        }.time.time
        val endDayDate = Calendar.getInstance().apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            // This gives the next Monday at 00:00: on a Sunday, the window runs from the Monday
            // six days earlier to the next day, because Monday is the first day of the week.
            add(Calendar.DAY_OF_WEEK, 7)
        }.time.time

        fragment.dailyItems = autoCleanDao.getBetweenDates(startDayDate, endDayDate)
        fragment.weeklyItems = autoCleanDao.getAll()

        // The lists are cleared first so that repeated calls do not pile up duplicate items.
        fragment.dailyTopItems.clear()
        fragment.weeklyTopItems.clear()
        for (dailyItem in fragment.dailyItems) {
            // A null parse result is skipped rather than added.
            var list: ArrayList<CacheItem>? = Gson().fromJson(dailyItem.junkInfoTimeList, AppItemListType().type)
            if (list != null) {
                fragment.dailyTopItems.addAll(list)
            }
        }
        for (weeklyItem in fragment.weeklyItems) {
            var list2: ArrayList<CacheItem>? = Gson().fromJson(weeklyItem.junkInfoTimeList, CacheItemListType().type)
            if (list2 != null) {
                fragment.weeklyTopItems.addAll(list2)
            }
        }
        fragment.dailyTopItems.apply {
            if (this.size > 1) {
                this.sortWith(AppItemTimeComparator())
            }
        }
        fragment.weeklyTopItems.apply {
            if (this.size > 1) {
                this.sortWith(CacheItemTimeComparator())
            }
        }

        // Pie data uses the same weekly bounds as the daily lists, plus the whole table.
        val autoAppDao = AutoJunkDatabaseHolder.getInstance().database.autoAppDao()
        fragment.dailyPieItems = autoAppDao.getBetweenDates(startDayDate, endDayDate)
        fragment.weeklyPieItems = autoAppDao.getAll()
    }

}
