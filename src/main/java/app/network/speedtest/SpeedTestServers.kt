/*
 * Holds the shared OkHttpClient and a lazily filled list of test servers that the ping, download
 * and upload flows draw from. The first pickServerUrl call fetches a JSON server list and keeps
 * one http URL per entry's host. Later calls reuse that list, and each call returns a random
 * entry, so separate flows may hit different servers.
 */
package app.network.speedtest

import com.google.gson.Gson
import com.safedk.android.internal.partials.GlideNetworkBridge
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * This is used as the download size query, the upload byte cap and the upload content length.
 */
internal const val MAX_DOWNLOAD_BYTES = 25 * 1000 * 1000L //25M

object SpeedTestServers {
    val tag: String? = SpeedTestServers::class.simpleName

    internal val client = OkHttpClient().newBuilder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .build()

    private val servers = mutableListOf<HttpUrl>()
    fun pickServerUrl(): HttpUrl {
        // The list is fetched only while it is empty, so a failed fetch is tried again on the next
        // call.
        if (servers.isEmpty()) {
            // The system property points the test at another server list (a local test server).
            val url = System.getProperty("speedtest.servers.url",
                "https://www.speedtest.net/api/js/servers?engine=js&https_functional=true&limit=3")
            val request = Request.Builder()
                .url(url)
                .get()
                .build()
            val res = GlideNetworkBridge.okhttp3CallExecute(client.newCall(request))
            if (res.isSuccessful && GlideNetworkBridge.okhttp3Response_body(res) != null) {
                val str = GlideNetworkBridge.okhttp3Response_body(res)!!.string()
                if (str.isNotEmpty()) {
                    val type = UrlInfoListToken().type
                    val urlInfoList = Gson().fromJson<ArrayList<UrlInfo>>(str, type)
                    if (urlInfoList.isNotEmpty()) {
                        servers.clear()
                        urlInfoList.forEach {
                            // Only the host field is used, always with the http scheme and the
                            // root path.
                            servers.add("http://${it.host}/".toHttpUrl())
                        }
                    }
                }
            }
            GlideNetworkBridge.okhttp3Response_body(res)?.close()
        }
        if (servers.isEmpty())
            // This throws when the fetch failed or returned an empty list.
            throw Exception("cache is empty")
        return servers.random()
    }
}
