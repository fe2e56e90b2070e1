/* Stand-in for the IronSource SDK (no registry here serves it): records and logs what it is given. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

public class IronSource {
    private static Boolean consent;
    private static boolean resumed;

    public static void setConsent(boolean value) {
        consent = value;
        Log.i("IronSource", "consent=" + value);
    }

    public static Boolean getConsent() { return consent; }

    public static void setMetaData(String key, String value) {
        Log.i("IronSource", "metaData " + key + "=" + value);
    }

    public static void onResume(Activity activity) { resumed = true; Log.i("IronSource", "onResume"); }

    public static void onPause(Activity activity) { resumed = false; Log.i("IronSource", "onPause"); }

    public static boolean isResumed() { return resumed; }
}
