// Stand-in for Google Mobile Ads' AdRequest (play-services-ads, not served here).
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code of a request that found no ad; this stand-in answers every request so. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
