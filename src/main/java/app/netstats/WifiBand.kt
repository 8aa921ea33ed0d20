/*
 * Names Wi-Fi bands by the inclusive MHz frequency range each one covers.
 */
package app.netstats

sealed class WifiBand(val frequencyRange: Pair<Int, Int>) {
    object Band2G : WifiBand(2400 to 2499)
    object Band5G : WifiBand(4900 to 5899)
    object Band6G : WifiBand(5925 to 7125) // Valid for Wi-Fi 6E
}
