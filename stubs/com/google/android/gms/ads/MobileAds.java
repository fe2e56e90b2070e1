/* Stand-in for Google Mobile Ads (no registry here serves it): loads complete on the main looper with a test ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public class MobileAds {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static RequestConfiguration configuration = new RequestConfiguration.Builder().build();
    private static boolean nextLoadFails;
    static boolean nextShowFails;

    /** A test's own call: the next ad load of any format fails. */
    public static void failNextLoad() { nextLoadFails = true; }

    /** A test's own call: the next show of a full-screen ad fails, as an expired ad does. */
    public static void failNextShow() { nextShowFails = true; }

    static boolean takeFailure() {
        boolean fail = nextLoadFails;
        nextLoadFails = false;
        return fail;
    }

    /** Delivers a load result later on the main looper, as the SDK does. */
    static <T> void deliver(String adUnitId, AdLoadCallback<T> callback, T ad) {
        boolean fail = takeFailure();
        Log.i("MobileAds", "load " + adUnitId + (fail ? " -> no fill" : " -> loaded"));
        MAIN.post(() -> {
            if (fail) callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            else callback.onAdLoaded(ad);
        });
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The status map is empty here; the SDK lists each adapter.
        MAIN.post(() -> { if (listener != null) listener.onInitializationComplete(new InitializationStatus(Collections.emptyMap())); });
    }

    public static void initialize(Context context) { initialize(context, null); }

    public static RequestConfiguration getRequestConfiguration() { return configuration; }

    public static void setRequestConfiguration(RequestConfiguration requestConfiguration) { configuration = requestConfiguration; }

    /**
     * Only logs here; the SDK mutes ad audio.
     */
    public static void setAppMuted(boolean muted) { Log.i("MobileAds", "appMuted=" + muted); }
}
