/* Stand-in for Unity Ads (no registry here serves it): records and logs what it is given and calls back success. */
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {
    private static boolean initialized;
    private static String gameId;
    private static boolean testMode;

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public static boolean isInitialized() { return initialized; }
    public static String getGameId() { return gameId; }
    public static boolean isTestMode() { return testMode; }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        Log.i("UnityAds", "initialize " + gameId + " testMode=" + testMode);
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
        // Always reports success on the main thread; the SDK may call onInitializationFailed
        // instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete();
        });
    }
}
