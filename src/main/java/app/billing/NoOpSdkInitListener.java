/*
 * Implements the AppLovin SDK initialization listener with an empty body; INSTANCE is a shared
 * stateless instance.
 */
package app.billing;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class NoOpSdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final NoOpSdkInitListener INSTANCE = new NoOpSdkInitListener();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration sdkConfig) {
    }
}
