/*
 * Pairs a stored clean record with row selection and expansion flags.
 */
package app.junk.report

import app.autoclean.db.CacheItem

class AutoCleanEntry(var autoCleanTimeEntity: CacheItem, enabled: Boolean = false) {
    var enabled: Boolean = enabled
    @JvmField var expanded: Boolean = false
}
