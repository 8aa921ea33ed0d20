// Stand-in for com.tenjin.android.TenjinSDK (Tenjin attribution SDK, not served here): sends
// nothing; calls are written to the debug log.
package com.tenjin.android;

import android.content.Context;
import android.util.Log;

public class TenjinSDK {
    private static final String TAG = "TenjinSDK";
    private static TenjinSDK instance;

    private TenjinSDK() {}

    public static synchronized TenjinSDK getInstance(Context context, String apiKey) {
        if (instance == null) {
            instance = new TenjinSDK();
        }
        return instance;
    }

    public void setAppStore(AppStoreType appStore) {
        Log.d(TAG, "app store " + appStore);
    }

    public void connect() {
        Log.d(TAG, "connect");
    }

    public void transaction(String productName, String currencyCode, int quantity, double unitPrice,
            String purchaseData, String dataSignature) {
        Log.d(TAG, "transaction " + productName + " " + quantity + " x " + unitPrice + " " + currencyCode);
    }

    public enum AppStoreType {
        googleplay
    }
}
