/*
 * Builds external-storage directory strings for each scan target and walks them depth-first. Every
 * regular file becomes an AppItem appended to the caller's list. Each visited path, directories
 * included, is reported to a FileFoundListener before descending, so the UI can show it as the
 * walk proceeds.
 */
package app.allatix.specific.scan

import android.os.Environment
import app.cleaner.task.AppItem
import app.billing.AppUtils
import java.io.File
import java.io.File.separator

/**
 * 各 App 缓存目录候选：同一 App 可能有多个可能路径，存在哪个扫哪个。
 */
object ScanPaths {
    /**
     * Computed once, when the object is first touched, so a later change of storage root is not
     * picked up.
     */
    val storageRoot = Environment.getExternalStorageDirectory().toString()
    val mediaDir = "$storageRoot${File.separator}Android${File.separator}media$separator"

    val tiktokDir = "$storageRoot${separator}bytedance$separator"
    val tiktokDownloadDir = "$storageRoot${separator}ByteDownload$separator"
    val whatsAppMediaDir = "$mediaDir${separator}com.whatsapp${separator}WhatsApp$separator"
    val whatsAppDir = "$mediaDir${separator}com.whatsapp$separator"
    val facebookDir = "$mediaDir${separator}com.facebook.katana$separator"
    val facebookPicturesDir = "$storageRoot${separator}Pictures${separator}FaceBook$separator"
    val facebookDcimDir = "$storageRoot${separator}DCIM${separator}FaceBook$separator"

    /** 递归遍历目录；isMedia 为 true 时文件一律归为类型 3 */
    fun scanDirectory(
        fileDir: File,
        listFile: ArrayList<AppItem>,
        isMedia: Boolean,
        iFileCallBack: FileFoundListener
    ) {
        // Reports the path with the "/storage/emulated/0" prefix removed and a size of 0, for
        // directories and files alike.
        iFileCallBack.onFileFound(fileDir.absolutePath.replace("/storage/emulated/0", ""), 0)
        if (fileDir.isDirectory) {
            val fileArray = fileDir.listFiles()
            // listFiles returns null for unreadable directories; null and empty results are both
            // skipped.
            if (null != fileArray && fileArray.isNotEmpty()) {
                for (file in fileArray) scanDirectory(file, listFile, isMedia, iFileCallBack)
            }
        } else {
            val appItem = AppItem().apply {
                checked = false
                modifiedTime = fileDir.length() // 借用字段表示文件大小
                name = fileDir.name
                path = fileDir.absolutePath
                size = fileDir.lastModified() // 借用字段表示修改时间
            }
            when {
                isMedia -> appItem.kind = 3
                AppUtils.isImageFile(fileDir.name) -> appItem.kind = 1
                AppUtils.isVideoFile(fileDir.name) -> appItem.kind = 2
                else -> appItem.kind = 0
            }
            listFile.add(appItem)
        }
    }
}
