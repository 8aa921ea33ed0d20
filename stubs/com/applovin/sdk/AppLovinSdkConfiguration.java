// Stand-in for AppLovin MAX' AppLovinSdkConfiguration (AppLovin SDK, not served here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
