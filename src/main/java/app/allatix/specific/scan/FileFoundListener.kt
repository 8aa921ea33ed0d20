/*
 * Single-method interface, so callers can pass a lambda taking path and size.
 */
package app.allatix.specific.scan

/** 文件发现回调：扫描线程每遍历到一项就回调，用于更新动画文案 */
fun interface FileFoundListener {
    fun onFileFound(path: String, size: Long)
}
