package app.result;

import android.view.View;

/**
 * Hides the loading view and shows the prize and claim views. It touches views, so it must run on
 * the main thread.
 */
public final class ResultViewsRunnable implements Runnable {
    public final ResultAdListener target;

    public ResultViewsRunnable(ResultAdListener resultAdListener) {
        this.target = resultAdListener;
    }

    @Override
    public final void run() {
        this.target.activity.loadingView.setVisibility(View.GONE);
        this.target.activity.prizeView.setVisibility(View.VISIBLE);
        this.target.activity.claimView.setVisibility(View.VISIBLE);
    }
}
