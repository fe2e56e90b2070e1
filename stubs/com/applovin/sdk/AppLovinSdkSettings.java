/* Stand-in for the AppLovin SDK (no registry here serves it): records and logs what it is given and calls back. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {}
}
