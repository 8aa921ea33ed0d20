/*
 * Pairs a number with a SizeUnit and renders it either with trimmed decimals or truncated to a
 * whole number.
 */
package app.junk.report

import app.anim.AnimationUtils2
import app.util.ListUtils
import java.math.BigDecimal

data class FileSize(
    val value: Float,
    val unit: SizeUnit
) {
    override fun toString(): String {
        val whole = value.toInt()
        val shortenedText = when {
            whole < 10 -> AnimationUtils2.twoDecimalFormat.format(value)
            whole < 100 -> AnimationUtils2.oneDecimalFormat.format(value)
            else -> whole.toString()
        }
        // Round-trips through BigDecimal to drop trailing zeros. For example, 150.7 takes the else
        // branch as "150", which becomes "150.0" and strips back to "150", giving 150MB with
        // MegabyteUnit.
        val trimmed =
            BigDecimal(shortenedText.toDouble().toString().replace(",", ".")).stripTrailingZeros()
                .toPlainString()
        return ListUtils.toStringBuilder(trimmed).append(unit).toString()
    }

    fun formatShort(): String = "${value.toInt()}${unit}"
}
