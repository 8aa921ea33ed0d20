/*
 * Scans one chunk of host numbers on the local network as a cold flow and emits one ScanResult per
 * host number. The prefix is the first three octets of the device's DHCP address. Chunk i covers
 * host numbers i*26 to i*26+25, so a caller collects several chunks to cover the range. Each host
 * in range is probed with a 100 ms reachability check. It is then classified by comparing it with
 * the device and gateway addresses and by its reverse-resolved name. Nothing runs until the flow
 * is collected, and the blocking lookups occupy the collecting coroutine's thread.
 */
package app.camera.click

import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter
import antivirus.allatix.ram.cleaner.R
import app.account.sync.Analytics
import kotlinx.coroutines.flow.flow
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale

/**
 * i is the chunk index; for example, i = 9 produces host numbers 234 to 259.
 */
suspend fun getDeviceCameraFlow(context: Context, i: Int) = flow {
    val wifimanager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

    val dhcp = wifimanager.dhcpInfo

    // Formatter turns the DHCP int into dotted text, so the device and gateway checks below are
    // plain string comparisons with str_ip.
    val deviceIp = Formatter.formatIpAddress(dhcp.ipAddress)


    val gateway = Formatter.formatIpAddress(dhcp.gateway)

    // Network prefix up to and including the last dot
    val subnet = deviceIp.subSequence(0, deviceIp.lastIndexOf(".") + 1)

    // Each chunk scans 26 consecutive host numbers
    for (j in 0..25) {
        val current = i * 26 + j
        val str_ip = subnet.toString() + current
        // Example: i = 9, j = 22 gives 256, which is emitted as OUT_OF_RANGE without a probe, so
        // every chunk emits exactly 26 results.
        if (i * 26 + j > 255) {
            emit(
                ScanResult(
                    type = ScanResult.OUT_OF_RANGE,
                    address = str_ip,
                    hostname = str_ip,
                    flagged = false
                )
            )
        } else {
            var inetAddress: InetAddress? = null
            try {
                inetAddress = InetAddress.getByName(str_ip)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            }
            if (inetAddress == null || inetAddress.isReachable(100)) {
                // hostName does a reverse lookup and returns the address text itself when no name
                // is found; the branch that compares hostname with str_ip depends on this.
                val hostname = inetAddress?.hostName
                // Branch order matters: the device's own address and the gateway are settled
                // first, so their names are never tested for the camera keywords.
                val result = when {
                    str_ip == deviceIp -> {
                        ScanResult(
                            type = ScanResult.DEVICE,
                            address = str_ip,
                            hostname = hostname,
                            flagged = false
                        )
                    }
                    str_ip == gateway -> {
                        ScanResult(
                            type = ScanResult.DEVICE,
                            address = str_ip,
                            flagged = true,
                            hostname = context.getString(R.string.camerascanner_device_is_gateway)
                        )
                    }
                    // The match is a case-insensitive substring test; a name such as
                    // "Living-Room-TV" contains "room" and is reported as CAMERA, flagged.
                    hostname != null && (hostname.lowercase(Locale.ENGLISH).contains("camera") || hostname.lowercase(Locale.ENGLISH).contains("room")) -> {
                        Analytics.logEvent("CAM_DETECT_SUC")
                        ScanResult(
                            type = ScanResult.CAMERA,
                            address = str_ip,
                            flagged = true,
                            hostname = hostname
                        )
                    }
                    (hostname != str_ip) -> {
                        ScanResult(
                            type = ScanResult.DEVICE,
                            address = str_ip,
                            hostname = hostname,
                            flagged = true
                        )
                    }
                    else -> {
                        // This is reached only when the reverse lookup returned the address
                        // itself; flagged is not passed here, so it keeps its default of true.
                        ScanResult(
                            type = ScanResult.REACHABLE_BUT_NOT_CAMERA,
                            address = str_ip,
                            hostname = hostname,
                        )
                    }
                }
                emit(result)
            } else {
                // Hosts that do not answer within the timeout are reported unflagged, with the
                // address used as the hostname.
                emit(
                    ScanResult(
                        type = ScanResult.NOT_REACHABLE,
                        address = str_ip,
                        hostname = str_ip,
                        flagged = false
                    )
                )
            }
        }
    }
}
