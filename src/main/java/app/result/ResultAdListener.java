/*
 * Native-ad callback for the result screen that responds only to onAdFinished. It drops
 * AdManager's nativeListener reference and makes panelLayout visible. It then posts
 * ResultViewsRunnable, holding this listener, to the main looper with a 1500 ms delay.
 */
package app.result;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import antivirus.junkfile.ram.cleaner.result.ResultActivity;

import app.adlistener.AdCallback;
import app.ads.AdManager;

public class ResultAdListener implements AdCallback {

    public final ResultActivity activity;

    public ResultAdListener(ResultActivity resultActivity) {
        activity = resultActivity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdFinished() {
        AdManager.getInstance().nativeListener = null;
        activity.panelLayout.setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new ResultViewsRunnable(this), 1500L);
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onClose() {
    }
}
