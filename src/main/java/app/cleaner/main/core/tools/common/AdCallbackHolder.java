package app.cleaner.main.core.tools.common;

import app.adlistener.AdCallback;

/**
 * Holds the callback of the ad on screen; SuApp clears it when the app comes back to the foreground.
 */
public final class AdCallbackHolder {
    private static final AdCallbackHolder instance = new AdCallbackHolder();

    private AdCallback listener;

    public static AdCallbackHolder getInstance() {
        return instance;
    }

    public void setListener(AdCallback listener) {
        this.listener = listener;
    }
}
