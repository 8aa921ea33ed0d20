/*
 * Process-wide flag kept in memory, shared by every fragment instance.
 */
package app.junk.report

class AutoCleanFlags {

    companion object {
        var pending = false
    }
}
