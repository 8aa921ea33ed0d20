package app.result;

import android.view.View;

/**
 * Hides the loading animation and shows the banner and the ad container. It touches views, so it
 * must run on the main thread.
 */
public final class ResultViewsRunnable implements Runnable {
    public final ResultAdListener target;

    public ResultViewsRunnable(ResultAdListener resultAdListener) {
        this.target = resultAdListener;
    }

    @Override
    public final void run() {
        this.target.activity.svgaImage.setVisibility(View.GONE);
        this.target.activity.bannerLayout.setVisibility(View.VISIBLE);
        this.target.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
