/*
 * Streams a large download from a randomly picked test server and emits a throughput sample in
 * Mbit/s after each half second or more of reading. The server comes from
 * SpeedTestServers.pickServerUrl, the request runs on its shared client, and the body is read in
 * 4096-byte chunks until the stream ends or 20 samples have been emitted.
 */
package app.network.speedtest

import android.os.SystemClock
import com.safedk.android.internal.partials.GlideNetworkBridge
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.Request
import java.util.UUID

//得到平均网速
suspend fun FlowCollector<Double>.downloadSpeedFlow() {
    val server = SpeedTestServers.pickServerUrl()
    // The random nocache and guid values make every request URL different, and size asks for
    // MAX_DOWNLOAD_BYTES.
    val url = HttpUrl.Builder()
        .scheme(server.scheme)
        .host(server.host)
        .port(server.port)
        .addPathSegment("download")
        .addQueryParameter("nocache", UUID.randomUUID().toString())
        .addQueryParameter("guid", UUID.randomUUID().toString())
        .addQueryParameter("size", MAX_DOWNLOAD_BYTES.toString())
        .build()
    val request = Request.Builder()
        .url(url)
        .build()
    val response = GlideNetworkBridge.okhttp3CallExecute(SpeedTestServers.client.newCall(request))
    // A failed or bodiless response ends the flow without emitting anything.
    if (!response.isSuccessful || GlideNetworkBridge.okhttp3Response_body(response) == null) {
        GlideNetworkBridge.okhttp3Response_body(response)?.close()
        return
    }
    GlideNetworkBridge.okhttp3Response_body(response)!!.byteStream().use {
        val bis = it
        //用来接收数据
        val buffer = ByteArray(4096)
        //测速次数
        var times = 0
        //读取到的字节数
        var bytes = 0
        //记录开始读取的时间
        var startTime = SystemClock.elapsedRealtime()
        while (true) {
            val readLen = bis.read(buffer)
            if (readLen == -1)
                break
            val endTime = SystemClock.elapsedRealtime()
            bytes += readLen
            // The window is checked only after a read returns, so one sample can cover more than
            // 500 ms.
            if (endTime - startTime >= 500) {
                // Bytes become megabits per second, so 1,048,576 bytes in 500 ms gives 8 / 0.5 =
                // 16.0.
                val m = bytes.toDouble() * 8 / 1024 / 1024 / ((endTime - startTime) / 1000.0)
                emit(m)
                startTime = SystemClock.elapsedRealtime()
                times++
                if (times >= 20)
                    break
                bytes = 0
            }
        }
    }
}
