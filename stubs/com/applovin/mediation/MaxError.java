// Stand-in for AppLovin MAX' MaxError (AppLovin SDK, not served here).
package com.applovin.mediation;

public interface MaxError {
    /** The error code of a request that found no ad. */
    int NO_FILL = 204;

    int getCode();

    String getMessage();
}
