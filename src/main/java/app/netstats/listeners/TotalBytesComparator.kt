/*
 * Sorts app rows by total bytes, largest first, by comparing b before a. Every item passed in must
 * be an AppItem, or the cast throws.
 */
package app.netstats.listeners

import app.netinfo.listeners.NetworkItem
import app.netinfo.listeners.NetworkItem.AppItem
import java.util.Comparator

// orders apps by total bytes, largest first
class TotalBytesComparator : Comparator<NetworkItem> {
    override fun compare(a: NetworkItem?, b: NetworkItem?): Int {
        return compareValues(
            (b as AppItem).usage.networkBytes, (a as AppItem).usage.networkBytes
        )
    }
}
