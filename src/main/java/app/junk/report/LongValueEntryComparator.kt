/*
 * Orders map entries by their Long value, largest first.
 */
package app.junk.report

class LongValueEntryComparator : Comparator<Map.Entry<*, Long>> {
    override fun compare(o1: Map.Entry<*, Long>, o2: Map.Entry<*, Long>): Int {
        return compareValues(o2.value, o1.value)
    }
}
