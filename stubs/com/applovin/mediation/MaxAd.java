// Stand-in for AppLovin MAX' MaxAd (AppLovin SDK, not served here): a loaded ad. None loads in this stand-in.
package com.applovin.mediation;

public interface MaxAd {
}
