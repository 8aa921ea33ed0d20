/*
 * Orders CacheItem by date, newest first, by swapping the compared operands.
 */
package app.junk.report

import app.autoclean.db.CacheItem

class AppItemTimeComparator : Comparator<CacheItem> {
    override fun compare(o1: CacheItem, o2: CacheItem): Int {
        return compareValues(o2.date, o1.date)
    }
}
