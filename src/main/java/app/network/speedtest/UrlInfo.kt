/*
 * Maps one entry of the server list JSON, with SerializedName binding each field to its key. Since
 * every parameter has a default, Kotlin generates a no-argument constructor, which lets Gson leave
 * absent keys at these defaults. SpeedTestServers reads only the host field.
 */
package app.network.speedtest

import com.google.gson.annotations.SerializedName

data class UrlInfo(
        @SerializedName("url") val url: String = "",
        @SerializedName("lat") val lat: String = "",
        @SerializedName("lon") val lon: String = "",
        @SerializedName("distance") val distance: Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("country") val country: String = "",
        @SerializedName("cc") val cc: String = "",
        @SerializedName("sponsor") val sponsor: String = "",
        @SerializedName("id") val id: String = "",
        @SerializedName("preferred") val preferred: Int = 0,
        @SerializedName("https_functional") val https_functional: Int = 0,
        @SerializedName("host") val host: String = "",
        @SerializedName("force_ping_select") val force_ping_select: Int = 0
)
