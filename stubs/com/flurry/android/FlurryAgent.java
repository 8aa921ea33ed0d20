// Stand-in for com.flurry.android.FlurryAgent (Flurry analytics, not served here): builds no
// session and sends nothing, so the listener is never told of a session start.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    private FlurryAgent() {}

    public static class Builder {
        public Builder withCaptureUncaughtExceptions(boolean capture) {
            return this;
        }

        public Builder withLogLevel(int logLevel) {
            return this;
        }

        public Builder withListener(FlurryAgentListener listener) {
            return this;
        }

        public void build(Context context, String apiKey) {
            Log.d("FlurryAgent", "analytics not sent: no Flurry service in this build");
        }
    }
}
