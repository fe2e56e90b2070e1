/* Stand-in for the AppLovin SDK (no registry here serves it): records and logs what it is given and calls back. */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    private final String sdkKey;

    AppLovinSdkConfiguration(String sdkKey) { this.sdkKey = sdkKey; }

    public String getSdkKey() { return sdkKey; }
}
