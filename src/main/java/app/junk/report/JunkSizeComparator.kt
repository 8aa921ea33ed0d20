/*
 * Sorts entries by cache size, largest first, by comparing o2 to o1; nulls throw.
 */
package app.junk.report

import app.autoclean.db.AutoAppEntity

internal class JunkSizeComparator : Comparator<AutoAppEntity> {
    override fun compare(o1: AutoAppEntity?, o2: AutoAppEntity?): Int {
        return o2!!.junkTypeCache.compareTo(o1!!.junkTypeCache)
    }
}
