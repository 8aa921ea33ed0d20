/*
 * Closed set of size units, each a singleton with a byte multiplier and a suffix that FileSize
 * appends through toString.
 */
package app.junk.report

sealed class SizeUnit {
    /**
     * Steps are decimal, by 1000, so one MegabyteUnit is 1,000,000 bytes, not 1,048,576.
     */
    abstract val bytesPerUnit: Long
    
    // Bytes
    object ByteUnit : SizeUnit() {
        override val bytesPerUnit: Long = 1L

        override fun toString(): String = "B"
    }
    
    // Kilobytes
    object KilobyteUnit : SizeUnit() {
        override val bytesPerUnit: Long = 1000L

        override fun toString(): String = "KB"
    }
    
    // Megabytes
    object MegabyteUnit : SizeUnit() {
        override val bytesPerUnit: Long = 1000000L

        override fun toString(): String = "MB"
    }
    
    // Gigabytes
    object GigabyteUnit : SizeUnit() {
        override val bytesPerUnit: Long = 1000000000L

        override fun toString(): String = "GB"
    }
}
