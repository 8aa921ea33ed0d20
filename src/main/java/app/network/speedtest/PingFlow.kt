/*
 * Measures round-trip latency by sending three GETs to one server's hello path and emitting their
 * mean in milliseconds. Only successful responses count, and if none succeed it throws instead of
 * emitting.
 */
package app.network.speedtest

import android.os.SystemClock
import com.safedk.android.internal.partials.GlideNetworkBridge
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.HttpUrl
import okhttp3.Request
import java.util.UUID

//ping 延迟
suspend fun FlowCollector<Long>.pingFlow() {
    val pickServerUrl = SpeedTestServers.pickServerUrl()
    val httpUrl = HttpUrl.Builder()
        .scheme(pickServerUrl.scheme)
        .host(pickServerUrl.host)
        .port(pickServerUrl.port)
        .addPathSegment("hello")
        .addQueryParameter("nocache", UUID.randomUUID().toString())
        .addQueryParameter("guid", UUID.randomUUID().toString())
        .build()
    var pingCount = 0
    var pingSum = 0L
    for (i in 0 until 3) {
        val request = Request.Builder()
            .url(httpUrl)
            .get()
            .build()
        // Timing spans the whole execute call, not any body read.
        val nowSecond = SystemClock.elapsedRealtime()
        val res = GlideNetworkBridge.okhttp3CallExecute(SpeedTestServers.client.newCall(request))
        if (res.isSuccessful) {
            pingCount++
            val mSecond = (SystemClock.elapsedRealtime() - nowSecond)
            pingSum += mSecond
        }
        // Each response is closed before the next attempt, whether or not it succeeded.
        res.close()
    }
    if (pingCount > 0) {
        // This is a truncating mean, so 120, 90 and 100 ms give 310 / 3 = 103.33, which is emitted
        // as 103.
        val avg = (pingSum / (pingCount * 1.0f)).toLong()
        emit(avg)
    } else
        throw Exception("response is Failure")
}
