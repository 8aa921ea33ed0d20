/*
 * Compresses photos into JPEG copies in the external cache's Compress folder. For each photo,
 * compressPhotos decodes a bitmap with Glide, gets an unused timestamped path from
 * createCompressFile and writes it with saveBitmap. It then sends the original together with the
 * new path and size through a channel.
 */
package app.photo.compress

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.safedk.android.internal.partials.GlideFilesBridge
import app.photo.selector.list.MediaFileInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.produce
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Timestamps have second resolution; repeated names within one second are separated by
 * createCompressFile's index suffix.
 */
private val timestampFormat = SimpleDateFormat("yyyyMMddHHmmss")

var isCompressing = false

fun createCompressFile(context: Context, name: String): File {
    val compressDirectory = File(context.externalCacheDir, "Compress")

    val stamp = timestampFormat.format(Date(System.currentTimeMillis()))
    var path = File(
        compressDirectory,
        "${name}_${stamp}.jpg"
    )
    var index = 1
    // For example, if a_<stamp>.jpg exists, it tries a_<stamp>_1.jpg, then a_<stamp>_2.jpg, until
    // a name is free.
    while (path.exists()) {
        path = File(compressDirectory, "${name}_${stamp}_${index++}.jpg")
    }
    try {
        if (!path.parentFile!!.exists()) {
            // If mkdirs fails, no file is created, and compressPhotos then skips this photo
            // because path.exists() is false.
            if (path.parentFile!!.mkdirs() && !path.exists()) {
                path.createNewFile()
            }
        } else if (!path.exists()) {
            path.createNewFile()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return path
}

fun saveBitmap(bitmap: Bitmap, path: File) {
    val baos = ByteArrayOutputStream()
    // Quality is 45, and the whole encoded image is held in memory before writing.
    bitmap.compress(
        Bitmap.CompressFormat.JPEG,
        45,
        baos
    )
    val fos = GlideFilesBridge.fileOutputStreamCtor(path)

    (fos.use {

        // 存储位图类容
        it.write(baos.toByteArray())
        // 刷新内容
        it.flush()
    })
}

fun CoroutineScope.compressPhotos(
    context: Context,
    targetPhotos: List<MediaFileInfo>
) = produce<Pair<MediaFileInfo, MediaFileInfo.PathOnlyFileInfo>>(context = Dispatchers.Default) {

    val requestManager = Glide.with(context)
    targetPhotos.forEach {

        try {

            val path = createCompressFile(context, File(it.path).nameWithoutExtension)
            if (path.exists() && path.isFile) {

                val compressedBitmapRequest: FutureTarget<Bitmap> = requestManager
                    .asBitmap()
                    .load(it.path)
                    .submit()

                // Blocks this Default-dispatcher thread for up to 5000 seconds while waiting for
                // Glide's decoded bitmap.
                val bitmap: Bitmap = compressedBitmapRequest[5000, TimeUnit.SECONDS]
                saveBitmap(bitmap, path)

                // Empty outputs are not sent, so the consumer only receives files that contain
                // data.
                if (path.length() > 0) {
                    val item = Pair<MediaFileInfo, MediaFileInfo.PathOnlyFileInfo>(
                        it,
                        MediaFileInfo.PathOnlyFileInfo(path.absolutePath, path.length())
                    )
                    this@produce.send(item)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
