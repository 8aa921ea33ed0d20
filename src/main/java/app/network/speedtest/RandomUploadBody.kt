/*
 * Produces an upload body of random alphanumeric text and, while OkHttp writes it, pushes Mbit/s
 * samples into the ProducerScope passed to the constructor. Each pass builds 512 random
 * characters, copies them through an okio Buffer into the sink, and sends a sample with trySend
 * once 500 ms or more have passed.
 */
package app.network.speedtest

import android.os.SystemClock
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.source
import java.io.ByteArrayInputStream
import kotlin.random.Random

class RandomUploadBody(private val channel: ProducerScope<Double>) : RequestBody() {
    override fun contentType(): MediaType? {
        return "application/octet-stream".toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        var startTime = SystemClock.elapsedRealtime()
        var times = 0
        var bytes = 0L
        val maxTimes = 20
        var writeBytesSum = 0L
        val resource = Buffer()
        // Writing stops once MAX_DOWNLOAD_BYTES have been written or 20 samples have been taken,
        // whichever comes first.
        while (writeBytesSum < MAX_DOWNLOAD_BYTES && times < maxTimes) {
            StringBuilder().let {
                for (i in 0 until 512) {
                    it.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"[Random.nextInt(62)])
                }
                it.toString()
            }.toByteArray().let {
                ByteArrayInputStream(it).use {
                    val read = it.source().read(resource, 1024)
                    sink.write(resource, read)
                    writeBytesSum += read
                    val endTime = SystemClock.elapsedRealtime()
                    bytes += read
                    if (endTime - startTime >= 500) {
                        val m = bytes.toDouble() * 8 / 1024 / 1024 / ((endTime - startTime) / 1000.0)
                        // trySend does not suspend, so a sample the channel cannot take is dropped
                        // instead of blocking the write.
                        channel.trySend(m)//top传入给高层
                        startTime = endTime
                        times++
                        bytes = 0
                    }
                }
            }
        }
        // writeTo never returns normally and always ends by throwing here.
        throw Exception("end")
    }

    override fun contentLength(): Long {
        return MAX_DOWNLOAD_BYTES
    }
}
