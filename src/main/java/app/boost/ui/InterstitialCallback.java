/*
 * Reacts to interstitial ad events for the boost screen. An error, an empty ad cache or the ad
 * closing each clear the ad manager's interListener, open the result page with the stored app
 * list, and log the outcome. A cached ad is only logged, and shown or clicked events do nothing,
 * so the result page opens only once the ad is gone or cannot be shown.
 */
package app.boost.ui;

import antivirus.junkfile.ram.cleaner.boost.BoostActivity;

import app.ads.AdManager;
import app.adlistener.AdCallback;
import app.account.sync.Analytics;

import java.util.List;

public class InterstitialCallback implements AdCallback {
	public final BoostActivity activity;
	public final List apps;

	@Override
	public void onAdShown() {

	}

	@Override
	public void onAdClicked() {

	}

	@Override
	public void onShowError() {
		AdManager.getInstance().interListener = null;
		BoostActivity.showResultPage(activity, apps);
		Analytics.logEventDetail("LOAD_INTER", "showError");
	}

	@Override
	public void onNoCache() {
		AdManager.getInstance().interListener = null;
		BoostActivity.showResultPage(activity, apps);
		Analytics.logEventDetail("LOAD_INTER", "noCache");
	}

	@Override
	public void onHaveCache() {
		Analytics.logEventDetail("LOAD_INTER", "haveCache");
	}

	@Override
	public void onClose() {
		AdManager.getInstance().interListener = null;
		BoostActivity.showResultPage(activity, apps);
		Analytics.logEventDetail("LOAD_INTER", "onClose");
	}

	public InterstitialCallback(BoostActivity activity, List apps) {
		this.activity = activity;
		this.apps = apps;
	}
}
