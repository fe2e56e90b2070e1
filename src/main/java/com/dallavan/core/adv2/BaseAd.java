/*
 * Holds the state that every ad wrapper shares: context, ad unit id, callback and a loading flag.
 * It also holds a switch stored in SharedPreferences that turns ads off for the app. Subclasses
 * implement load. loadIfNotLoading is the guarded entry point: it checks the switch and the flag
 * before calling load.
 */
package com.dallavan.core.adv2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BaseAd {
    public static final String PREFS_NAME = "com.ad_base.prefs";
    public static final String DISABLE_AD_KEY = "com.ad_base.prefs.disable_ad";

    /**
     * Set to true when loadIfNotLoading issues a load, and cleared by the subclass callbacks once
     * that load succeeds or fails.
     */
    public AtomicBoolean loading = new AtomicBoolean(false);
    public final AtomicBoolean shown = new AtomicBoolean(false);

    public AdmobManager adManager;

    public String adUnitId;
    public Context context;
    public IAdCallback callback;

    public BaseAd(@NonNull Context context, String adUnitId, IAdCallback callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * apply writes to disk in the background, but later reads through the same preferences see the
     * new value at once.
     */
    public static void disableAds(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(DISABLE_AD_KEY, true);
        editor.apply();
    }

    public static void enableAds(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(DISABLE_AD_KEY, false);
        editor.apply();
    }

    /**
     * A missing key and a null context both count as ads being enabled.
     */
    public static boolean isAdsDisabled(Context context) {
        if (context != null) {
            SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            return preferences.getBoolean(DISABLE_AD_KEY, false);
        } else {
            return false;
        }
    }

    /**
     * A new default request is built for each load, with no targeting or extras.
     */
    public AdRequest createAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();
        return builder.build();
    }

    public abstract void load();

    public void loadIfNotLoading() {
        if (isAdsDisabled(context)) {
            return;
        }
        // Returns early while a request is pending, so repeated calls made while waiting do not
        // start another load.
        if (loading.get()) {
            return;
        }
        loading.set(true);
        load();
    }

    public void markShown() {
        shown.set(true);
    }

    public void setAdManager(AdmobManager adManager) {
        this.adManager = adManager;
    }

    /**
     * Events pass the wrapper instance as ad, and on a load failure they pass the SDK's numeric
     * error code.
     */
    public interface IAdCallback {
        void onAdLoaded(Object ad);
        void onAdFailedToLoad(Object ad, int errorCode);
        void onAdShown(Object ad);
        void onAdFailedToShow(String message);
        void onAdClosed(Object ad);
        void onUserEarnedReward();
    }

}
