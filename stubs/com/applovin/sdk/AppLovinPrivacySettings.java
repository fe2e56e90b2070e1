/* Stand-in for the AppLovin SDK (no registry here serves it): records and logs what it is given and calls back. */
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
        Log.i("AppLovinSdk", "hasUserConsent=" + consent);
    }

    public static boolean hasUserConsent(Context context) { return hasUserConsent; }

    public static void setDoNotSell(boolean value, Context context) {
        Log.i("AppLovinSdk", "doNotSell=" + value);
    }

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        Log.i("AppLovinSdk", "ageRestrictedUser=" + value);
    }
}
