/*
 * Runnable bound to a ResultAdCloseListener. When run, it hides the activity's svgaImage view and
 * makes bannerLayout and adContainer visible. Android allows view changes only on the UI thread,
 * so it must run there.
 */
package app.result;

import android.view.View;

public final class ResultPanelRunnable implements Runnable {
    public final ResultAdCloseListener target;

    public ResultPanelRunnable(ResultAdCloseListener resultAdCloseListener) {
        this.target = resultAdCloseListener;
    }

    @Override
    public final void run() {
        this.target.activity.svgaImage.setVisibility(View.GONE);
        this.target.activity.bannerLayout.setVisibility(View.VISIBLE);
        this.target.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
