package app.adlistener;

/**
 * Events of an ad the app asked for, under every name the listeners use. Only onClose must be
 * implemented: with no ad to show (onSkip) the caller goes on as after a close, and the ad
 * network listeners' onAdLoaded/onAdFailed reach onLoaded/onFail unless overridden.
 */
public interface AdCallback {
    void onClose();

    default void onSkip() {
        onClose();
    }

    default void onConfirm() {
    }

    default void onFallback() {
    }

    default void onLoaded() {
    }

    default void onFail() {
    }

    default void onFailed() {
    }

    default void onShown() {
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
