/*
 * Sorts CacheItem by date in descending order, the same ordering as AppItemTimeComparator.
 */
package app.junk.report

import app.autoclean.db.CacheItem

class CacheItemTimeComparator : Comparator<CacheItem> {
    override fun compare(o1: CacheItem, o2: CacheItem): Int {
        return compareValues(o2.date, o1.date)
    }
}
