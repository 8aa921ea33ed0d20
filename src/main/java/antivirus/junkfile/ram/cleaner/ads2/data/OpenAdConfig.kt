/*
 * Holds the single string id for an open-ad setup.
 */
package antivirus.junkfile.ram.cleaner.ads2.data

data class OpenAdConfig(
    val id: String
)
