/*
 * Holds one process-wide flag, set true by the pair screen's back action.
 */
package app.photo.compress.ui.select

object PhotoFlags {
    var isPending = false
}
