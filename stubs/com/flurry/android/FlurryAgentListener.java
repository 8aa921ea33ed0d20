// Stand-in for com.flurry.android.FlurryAgentListener (Flurry analytics, not served here).
package com.flurry.android;

public interface FlurryAgentListener {
    void onSessionStarted();
}
