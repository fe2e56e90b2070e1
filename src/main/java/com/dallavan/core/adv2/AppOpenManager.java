/*
 * Loads and shows one app-open ad at a time and refuses a show unless the shared AdmobManager
 * allows it. Loading stores the ad and its load time through loadCallback, and an ad counts as
 * available for four hours. showAd checks that no show is in progress and that the ad is fresh,
 * then asks the manager for the active count and the interval before showing. The full-screen
 * callback raises and lowers the manager's count, and after a dismissal or a failed show it drops
 * the spent ad and loads the next one. setAdManager has to run before showAd, since showAd calls
 * the manager directly.
 */
package com.dallavan.core.adv2;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppOpenManager {
    private static final String TAG = "AppOpenManager";
    private AppOpenAd appOpenAd = null;
    private final int orientation;
    private final Application application;
    private final String adUnitId;
    private final AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so the in-progress flag is shared by every AppOpenManager in the process.
     */
    private static boolean isShowing = false;
    private BaseAd.IAdCallback callback;
    private AdmobManager adManager; // để truy cập callback & count
    private OnAppOpenAdListener listener;

    private long loadedAt = 0;
    /**
     * Only blockShow sets this, and nothing in this class clears it, so every later show is
     * refused.
     */
    private final AtomicBoolean showBlocked = new AtomicBoolean(false);

    public AppOpenManager(Application application, String adUnitId) {
        this(application, adUnitId, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT);
    }

    public AppOpenManager(Application application, String adUnitId, int orientation) {
        this.orientation = orientation;
        this.application = application;
        this.adUnitId = adUnitId;

        // One load callback is reused for every request. A failed load leaves any earlier ad in
        // place.
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);

                appOpenAd = ad;
                loadedAt = TimeUtil.now();
                if (callback != null)
                    callback.onAdLoaded(AppOpenManager.this);
                Log.d(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (callback != null)
                    callback.onAdFailedToLoad(AppOpenManager.this, loadAdError.getCode());
                Log.d(TAG, "onAdFailedToLoad");
            }
        };
    }

    private AdRequest buildRequest() {
        return new AdRequest.Builder().build();
    }

    public boolean isAdAvailable() {
        // isFresh(4) keeps an ad usable for four hours after it loaded.
        return appOpenAd != null && (isFresh(4));
    }

    public void loadAd() {
        if (AdmobManager.isAdsDisabled(application)) return;
        // While a fresh ad is held, no new request is made.
        if (isAdAvailable()) return;

        AppOpenAd.load(application, adUnitId, buildRequest(), orientation, loadCallback);
        Log.d(TAG, "loadAd");
    }

    public void blockShow() {
        showBlocked.set(true);
    }

    public void setCallback(BaseAd.IAdCallback callback) {
        this.callback = callback;
    }

    public void setAdManager(AdmobManager adManager) {
        this.adManager = adManager;
    }

    public void setListener(OnAppOpenAdListener listener) {
        this.listener = listener;
    }

    public boolean showAd(Activity activity) {
        // A show in progress, or a missing or stale ad, triggers a load instead. loadAd itself
        // does nothing while a fresh ad is held.
        if (isShowing || !isAdAvailable()) {
            loadAd();
            return false;
        }

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (callback != null)
                    callback.onAdClosed(AppOpenManager.this);
                // Balances incrementActive in onAdShowedFullScreenContent.
                adManager.decrementActive();
                endShow();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // The ad is spent as after a dismissal.
                if (callback != null)
                    callback.onAdFailedToShow(adError.getMessage());
                endShow();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isShowing = true;
                adManager.incrementActive();
                if (callback != null)
                    callback.onAdShown(AppOpenManager.this);
            }
        };

        var count = adManager.getActiveCount();
        // canShowNow stamps the manager's lastShownAt when it passes, so it is reached only when
        // no ad is active. A later false check (ads disabled, shows blocked, null activity) still
        // leaves that stamp.
        if (count != 0 || !adManager.canShowNow() || BaseAd.isAdsDisabled(application) || showBlocked.get() || activity == null)
            return false;

        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(activity);
        return true;
    }

    /**
     * Drops the spent ad, loads the next one and tells a waiting listener the ad is gone. Clearing
     * appOpenAd before loadAd lets loadAd request a new one.
     */
    private void endShow() {
        appOpenAd = null;
        isShowing = false;
        loadAd();
        if (listener != null)
            listener.onAdDismissed();
    }

    private boolean isFresh(long hours) {
        long age = TimeUtil.now() - loadedAt;
        // The limit is hours times 3,600,000, so isFresh(4) accepts an age below 14,400,000
        // measured between TimeUtil.now() readings.
        long limit = hours * 3_600_000L;
        return age < limit;
    }

    public interface OnAppOpenAdListener {
        void onAdDismissed();
    }
}
