/* Stand-in for the Adjust SDK (no registry here serves it): records and logs what it is given. */
package com.adjust.sdk;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Adjust {
    private static final List<String> RECORDED = Collections.synchronizedList(new ArrayList<>());
    private static AdjustConfig config;

    static void record(String what) {
        RECORDED.add(what);
        Log.i("Adjust", what);
    }

    /** What the SDK was given, in order (init, events, revenue, sharing, lifecycle). */
    public static List<String> getRecorded() { return new ArrayList<>(RECORDED); }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        record("init " + adjustConfig.getAppToken() + " " + adjustConfig.getEnvironment());
    }

    public static boolean isInitialized() { return config != null; }

    public static void trackEvent(AdjustEvent event) { record("event " + event); }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) { record("ad_revenue " + adRevenue); }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) { record("third_party_sharing " + sharing); }

    public static void onResume() { record("resume"); }

    public static void onPause() { record("pause"); }
}
