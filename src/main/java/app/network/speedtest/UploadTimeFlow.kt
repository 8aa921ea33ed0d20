/*
 * Uploads a RandomUploadBody to a randomly picked server's upload path, and the body sends its
 * speed samples into this ProducerScope while the request is written. The response is not read,
 * and any exception is printed and then rethrown to the caller.
 */
package app.network.speedtest

import com.safedk.android.internal.partials.GlideNetworkBridge
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.HttpUrl
import okhttp3.MultipartBody
import okhttp3.Request
import java.util.UUID

@Throws(Exception::class)
suspend fun ProducerScope<Double>.uploadTimeFlow() {
    try {
        val multipartBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addPart(RandomUploadBody(this))
            .build()
        val server = SpeedTestServers.pickServerUrl()
        val url = HttpUrl.Builder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .addPathSegment("upload")
            .addQueryParameter("guid", UUID.randomUUID().toString())
            .build()

        val request = Request.Builder()
            .url(url)
            .addHeader("Content-Type", "application/octet-stream")
            .addHeader("Content-Length", MAX_DOWNLOAD_BYTES.toString())
            .post(multipartBody)
            .build()

        GlideNetworkBridge.okhttp3CallExecute(SpeedTestServers.client.newCall(request))
    } catch (e: Exception) {
        e.printStackTrace()
        throw e//不在这里处理，调用层处理这个异常
    }
}
