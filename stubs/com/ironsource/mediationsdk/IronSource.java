/* Stand-in for the IronSource SDK (no registry here serves it): records and logs what it is given. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;
import java.util.HashMap;
import java.util.Map;

public class IronSource {
    private static Boolean consent;
    private static final Map<String, String> META_DATA = new HashMap<>();
    private static boolean resumed;

    public static void setConsent(boolean value) {
        consent = value;
        Log.i("IronSource", "consent=" + value);
    }

    public static Boolean getConsent() { return consent; }

    public static void setMetaData(String key, String value) {
        META_DATA.put(key, value);
        Log.i("IronSource", "metaData " + key + "=" + value);
    }

    public static String getMetaData(String key) { return META_DATA.get(key); }

    public static void onResume(Activity activity) { resumed = true; Log.i("IronSource", "onResume"); }

    public static void onPause(Activity activity) { resumed = false; Log.i("IronSource", "onPause"); }

    public static boolean isResumed() { return resumed; }
}
