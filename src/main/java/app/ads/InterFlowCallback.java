/*
 * Hook called when an interstitial load fails or can't start.
 */
package app.ads;

public interface InterFlowCallback {

    void onFallback();
}
