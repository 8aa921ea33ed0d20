package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the AdMob interstitial that AdManager loads (through InterstitialLoadCallback) and shows,
 * with the callbacks of the load flow and of the shown ad.
 */
public class AdmobInterManager {

    public static AdmobInterManager instance;
    public InterstitialAd interstitialAd;
    public InterFlowCallback flowCallback;
    public CloseListener closeListener;

    public static AdmobInterManager getInstance() {
        if (instance == null) {
            instance = new AdmobInterManager();
        }
        return instance;
    }

    public boolean isReady() {
        return interstitialAd != null;
    }
}
