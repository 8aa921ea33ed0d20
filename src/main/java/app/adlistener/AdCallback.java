package app.adlistener;

/**
 * Events of an ad the app asked for, under every name the listeners use. AdManager reports
 * onLoaded, onShown, onSkip, onFail, onConfirm and onClose; the ad network listeners report
 * onAdLoaded and onAdFailed. The defaults carry an event to the names other listeners react to:
 * an ad that is not shown (onSkip) ends like a closed interstitial (onClose) and a finished native
 * slot (onAdFinished); a native ad that was shown or failed also finishes its slot.
 */
public interface AdCallback {
    void onClose();

    default void onSkip() {
        onClose();
        onAdFinished();
    }

    default void onConfirm() {
    }

    default void onFallback() {
    }

    default void onLoaded() {
    }

    default void onFail() {
        onAdFinished();
    }

    default void onFailed() {
    }

    default void onShown() {
        onAdFinished();
    }

    default void onClicked() {
    }

    default void onRewarded() {
    }

    default void onAdLoaded() {
        onLoaded();
    }

    default void onAdFailed() {
        onFail();
    }

    default void onAdLoadFailed() {
    }

    default void onAdShowFailed() {
    }

    default void onAdShown() {
    }

    default void onAdClicked() {
    }

    default void onAdFinished() {
    }

    default void onAdImpression() {
    }

    default void onAdSkipped() {
    }

    default void onShowError() {
    }

    default void onNoCache() {
    }

    default void onHaveCache() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onDone() {
    }

    default void onDismissed() {
    }
}
