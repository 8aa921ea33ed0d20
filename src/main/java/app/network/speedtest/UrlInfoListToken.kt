/*
 * Captures the ArrayList<UrlInfo> type so Gson can parse server lists.
 */
package app.network.speedtest

import com.google.gson.reflect.TypeToken

internal class UrlInfoListToken : TypeToken<ArrayList<UrlInfo>>()
