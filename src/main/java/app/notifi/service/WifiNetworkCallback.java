package app.notifi.service;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.loading.PopNotifier;

/**
 * Registered once by MainActivity: when a Wi-Fi network comes up, posts the new Wi-Fi pop-up that
 * offers the Wi-Fi check.
 */
public final class WifiNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;

    public WifiNetworkCallback(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public void onAvailable(Network network) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            PopNotifier.getInstance().showWifiPopNotice();
        }
    }
}
