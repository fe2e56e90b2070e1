/*
 * Builds and holds the app's ad objects from the builder settings, and gates full-screen ads by
 * time and by a count of ads on screen. The constructor initializes the Mobile Ads SDK, may create
 * an AppOpenManager, and stores the first instance as the shared singleton. loadAds then creates
 * the interstitial, rewarded and rewarded-interstitial wrappers, each wired back to this object as
 * its ad callback and manager. Ad events reach this object first and are forwarded to the one
 * callback set with setCallback. lastShownAt, intervalMillis and activeCount are shared by the
 * app-open ad and the interstitial, so both count against the same interval and the same on-screen
 * count.
 */
package com.dallavan.core.adv2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallavan.core.PreloadNativeAdsList;
import com.dallavan.core.adv2.BaseAd.IAdCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.concurrent.atomic.AtomicInteger;

import lombok.Getter;

public class AdmobManager implements BaseAd.IAdCallback {
    private AppOpenManager appOpenManager;
    private BInterstitialAd interstitialAd;
    private BRewardedAd rewardedAd;
    private BRewardedInterstitialAd rewardedInterstitialAd;
    private final String bannerId;
    private final String interstitialId, rewardedId;
    private final String rewardedInterstitialId;
    private final String nativeId;
    private IAdCallback callback;

    private final String appOpenId;
    private final Context context;
    /**
     * Time in ms of the last show or close. At 0 the difference to the current time is huge, so
     * the first interval check passes.
     */
    private long lastShownAt = 0;
    private int intervalMillis = 0;
    private final boolean rewardedEnabled;
    private final boolean rewardedInterstitialEnabled;
    /**
     * Number of full-screen ads on screen, raised and lowered by the ad wrappers. App-open and
     * interstitial shows are refused unless it is 0.
     */
    private final AtomicInteger activeCount = new AtomicInteger(0);


    /**
     * Both timeouts are in milliseconds, converted from seconds by the builder.
     */
    private final long nativeTimeout;
    private final long interstitialTimeout;

    // --- Singleton ---
    @Getter
    private static AdmobManager instance;

    // --- Constructor ---
    private AdmobManager(@NonNull AdmobBuilder builder) {
        this.bannerId = builder.bannerId;
        this.interstitialId = builder.interstitialId;
        this.rewardedId = builder.rewardedId;
        this.rewardedInterstitialId = builder.rewardedInterstitialId;
        this.nativeId = builder.nativeId;
        this.appOpenId = builder.appOpenId;
        this.context = builder.application;
        // Seconds become milliseconds in int arithmetic, e.g. 30 becomes 30000. With 0, any
        // positive elapsed time passes the interval check.
        this.intervalMillis = builder.intervalSeconds * 1000; // lưu giá trị interval
        this.rewardedEnabled = builder.rewardedEnabled;
        this.rewardedInterstitialEnabled = builder.rewardedInterstitialEnabled;

        this.interstitialTimeout = builder.interstitialTimeout;
        this.nativeTimeout = builder.nativeTimeout;

        // Initialize the AdMob SDK
        MobileAds.initialize(context, AdmobManager::onInitComplete);

        // Muting is set on the SDK as a whole, so it covers every ad type loaded afterwards.
        MobileAds.setAppMuted(builder.muted);
        // Initialize App Open manager if enabled
        if (builder.appOpenEnabled) {
            // The app-open manager reports to this object both as its callback and as its manager,
            // which it uses for the shared count and interval.
            appOpenManager = new AppOpenManager(builder.application, appOpenId, builder.orientation);
            appOpenManager.setCallback(this);
            appOpenManager.setAdManager(this);
        }

        // PreloadNativeAdsList receives the native timeout in milliseconds.
        PreloadNativeAdsList.getInstance().setTimeout(nativeTimeout);


        // Set singleton instance
        if (instance == null) {
            // Only the first manager built becomes the instance. Building again leaves the
            // existing instance in place, so the settings of a second manager are not reachable
            // through the singleton.
            instance = this;
        }
    }


    /**
     * Completion handler for MobileAds.initialize. It ignores the status, so nothing here waits
     * for initialization to finish.
     */
    public static void onInitComplete(InitializationStatus status) {
    }

    /**
     * Calls BaseAd.disableAds for the context. The app-open and interstitial loads and shows in
     * this package check BaseAd.isAdsDisabled and stop while it holds.
     */
    public static void initAds(Context context) {
        BaseAd.disableAds(context);
    }

    /**
     * Calls BaseAd.enableAds, the counterpart of initAds.
     */
    public static void warmUp(Context context) {
        BaseAd.enableAds(context);
    }

    public static boolean isAdsDisabled(Context context) {
        return BaseAd.isAdsDisabled(context);
    }


    // --- Builder class ---
    public static class AdmobBuilder {
        private final Application application;
        private String nativeId, appOpenId, bannerId, interstitialId, rewardedId;
        private String rewardedInterstitialId;
        /**
         * Seconds between interstitial shows. 0 lets a show happen as soon as any time has passed
         * since the last one.
         */
        private int intervalSeconds = 0;
        private int orientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
        private boolean appOpenEnabled = false;
        private boolean rewardedInterstitialEnabled = false;
        private boolean rewardedEnabled = false;

        private boolean muted = false;

        /**
         * Both defaults are 600,000 ms, ten minutes. The setters below take seconds.
         */
        private long interstitialTimeout = 10 * 60 * 1000;
        private long nativeTimeout = 10 * 60 * 1000;

        public AdmobBuilder(Application application) {
            this.application = application;

        }

        /**
         * Giving a rewarded id also turns rewarded loading on; there is no separate flag setter.
         */
        public AdmobBuilder setRewardedId(String rewardedId) {
            this.rewardedEnabled = true;
            this.rewardedId = rewardedId;
            return this;
        }

        /**
         * As with setRewardedId, giving the id is what enables rewarded-interstitial loading.
         */
        public AdmobBuilder setRewardedInterstitialId(String rewardedInterstitialId) {
            this.rewardedInterstitialEnabled = true;
            this.rewardedInterstitialId = rewardedInterstitialId;
            return this;
        }

        /**
         * Building runs the constructor, which initializes the SDK and may set the singleton, but
         * does not load any ads until loadAds is called.
         */
        public AdmobManager build() {
            return new AdmobManager(this);
        }

        public AdmobBuilder setAppOpenEnabled(boolean appOpenEnabled) {
            this.appOpenEnabled = appOpenEnabled;
            return this;
        }

        public AdmobBuilder setInterstitialTimeout(long timeout) {
            // Seconds to milliseconds, e.g. 120 is stored as 120000.
            this.interstitialTimeout = timeout * 1000;
            return this;
        }

        public AdmobBuilder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public AdmobBuilder setNativeTimeout(long nativeTimeout) {
            this.nativeTimeout = nativeTimeout * 1000;
            return this;
        }

        public AdmobBuilder setIntervalSeconds(int intervalSeconds) {
            this.intervalSeconds = intervalSeconds;
            return this;
        }

        public AdmobBuilder setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public AdmobBuilder setInterstitialId(String interstitialId) {
            this.interstitialId = interstitialId;
            return this;
        }

        public AdmobBuilder setNativeId(String nativeId) {
            this.nativeId = nativeId;
            return this;
        }

        public AdmobBuilder setAppOpenId(String appOpenId) {
            this.appOpenId = appOpenId;
            return this;
        }

        public AdmobBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }
    }

    // Hiển thị interstitial nếu đã qua khoảng interval
    public boolean showInterstitial(Activity activity, @Nullable BInterstitialAd.OnAdListener listener) {
        // Interval-respecting entry with a listener. Taking the lock here and again in
        // tryShowInterstitial works because Java monitors are reentrant.
        synchronized (this) {
            return tryShowInterstitial(activity, false, listener);
        }
    }

    public boolean showInterstitialIfAllowed(Activity activity, boolean bypassInterval) {
        return tryShowInterstitial(activity, bypassInterval, null);
    }

    public boolean tryShowInterstitial(Activity activity, boolean bypassInterval, @Nullable BInterstitialAd.OnAdListener listener) {
        synchronized (this) {
            // With no wrapper yet, this reports failure at once and lets loadAds create one and
            // start loading it. The caller has to try again later.
            if (interstitialAd == null) {
                if (listener != null) {
                    listener.onAdFailed();
                }
                loadAds();
                return false;
            }

            // bypassInterval skips only the time check. The wrapper still applies its own checks:
            // expiry, active count and disabled ads.
            if (bypassInterval) {
                boolean isShown = interstitialAd.showAd(activity, listener);
                if (isShown) {
                    // Stamping on success starts the interval at show time. onAdClosed stamps
                    // again when the ad closes.
                    lastShownAt = System.currentTimeMillis();
                    return true;
                }
            } else {
                // With intervalMillis 30000 and the last show 25000 ms ago, diff is 25000 and no
                // show is tried. At 31000 the ad is tried.
                long diff = System.currentTimeMillis() - lastShownAt;
                if (diff > intervalMillis) {
                    boolean isShown = interstitialAd.showAd(activity, listener);
                    if (isShown) {
                        lastShownAt = System.currentTimeMillis();
                        return true;
                    }
                }
            }

            // Reached when the interval has not passed or showAd returned false. showAd does not
            // call the listener when it returns false, so a failed call gives one onAdFailed.
            if (listener != null) {
                listener.onAdFailed();
            }
            return false;
        }
    }

    public boolean showRewarded(Activity activity, IAdCallback callback) {
        // Returns false when rewarded is disabled or loadAds has not created the wrapper yet.
        // Unlike the interstitial path, no load is started here.
        if (rewardedAd != null) {
            return rewardedAd.showAd(activity, callback);
        }
        return false;
    }

    public boolean showRewardedInterstitial(Activity activity, IAdCallback callback) {
        if (rewardedInterstitialAd != null) {
            return rewardedInterstitialAd.showAd(activity, callback);
        }
        return false;
    }

    public void markShown() {
        // Restarts the interval without a show, so interstitial and app-open checks wait a full
        // interval from now.
        lastShownAt = System.currentTimeMillis();
    }

    public void backdateLastShown(long millis) {
        // Acts as if the last show was millis ago. E.g. with intervalMillis 30000, backdating by
        // 30000 lets the next check pass once at least one more millisecond has gone by.
        lastShownAt = System.currentTimeMillis() - millis;
    }

    @Override
    public void onAdClosed(Object object) {
        // Forwards the close to the user callback first.
        if (callback != null)
            callback.onAdClosed(object);
        // Every close reported by a wrapper stamps the time, so the interval is measured from when
        // the user left the ad, not from when it appeared.
        lastShownAt = System.currentTimeMillis();
    }

    @Override
    public void onAdShown(Object object) {
        if (callback != null)
            callback.onAdShown(object);
    }

    @Override
    public void onAdFailedToLoad(Object object, int errorCode) {
        if (callback != null)
            callback.onAdFailedToLoad(object, errorCode);
    }

    @Override
    public void onAdFailedToShow(String error) {
        if (callback != null)
            callback.onAdFailedToShow(error);
    }

    public void decrementActive() {
        // Called by the wrappers on dismissal or a failed show to balance incrementActive.
        activeCount.set(activeCount.get() - 1);
    }

    public void incrementActive() {
        activeCount.set(activeCount.get() + 1);
    }

    public boolean canShowNow() {
        // Checks the interval and stamps lastShownAt in the same locked step. A caller that gets
        // true has claimed the slot, and a second caller right after it gets false.
        synchronized (this) {
            long diff = System.currentTimeMillis() - lastShownAt;
            if (diff > intervalMillis) {
                lastShownAt = System.currentTimeMillis();
                return true;
            } else {
                return false;
            }
        }
    }

    public int getActiveCount() {
        return activeCount.get();
    }

    public IAdCallback getCallback() {
        return callback;
    }


    @Override
    public void onAdLoaded(Object ad) {
        if (callback != null)
            callback.onAdLoaded(ad);
    }

    @Override
    public void onUserEarnedReward() {
        if (callback != null)
            callback.onUserEarnedReward();
    }

    public String getNativeId() {
        return nativeId;
    }

    public BInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public boolean isInterstitialReady() {
        // A null wrapper starts loading through loadAds and reports not ready. Otherwise the
        // wrapper decides, and it may start a load itself.
        if (interstitialAd == null) {
            loadAds();
            return false;
        }
        return interstitialAd.isReady();
    }

    public void destroy() {
        // Drops all three wrappers, and the next loadAds builds and loads new ones. The app-open
        // manager is kept.
        if (interstitialAd != null) {
            interstitialAd.release();
            interstitialAd = null;
        }
        if (rewardedAd != null) {
            rewardedAd.clearAd();
            rewardedAd = null;
        }
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.clearAd();
            rewardedInterstitialAd = null;
        }
    }


    // --- Load quảng cáo ---
    public void loadAds() {

        // Load App Open
        if (appOpenManager != null) {
            // AppOpenManager.loadAd returns early while it holds a fresh ad, so repeated loadAds
            // calls do not stack app-open requests.
            appOpenManager.loadAd();
        }

        // Load Interstitial
        if (interstitialAd == null) {
            var builder = new BInterstitialAd.Builder(context);
            builder.setAdUnitId(interstitialId);
            builder.setCallback(this);
            interstitialAd = builder.build();
            // The timeout and manager are set before the first load. showAd reads and updates the
            // active count through the manager.
            interstitialAd.setTimeoutMillis(interstitialTimeout);
            interstitialAd.setAdManager(this);
            interstitialAd.loadIfNotLoading();
        }

        // Load Rewarded
        if (rewardedEnabled && rewardedAd == null) {
            var builder = new BRewardedAd.Builder(context);
            builder.setCallback(this);
            builder.setAdUnitId(rewardedId);
            rewardedAd = builder.build();
            rewardedAd.setAdManager(this);
            rewardedAd.loadIfNotLoading();
        }

        // Load Rewarded Interstitial
        if (rewardedInterstitialEnabled && rewardedInterstitialAd == null) {
            var builder = new BRewardedInterstitialAd.Builder(context);
            builder.setCallback(this);
            builder.setAdUnitId(rewardedInterstitialId);
            rewardedInterstitialAd = builder.build();
            rewardedInterstitialAd.setAdManager(this);
            rewardedInterstitialAd.loadIfNotLoading();
        }
    }

    /**
     * Đăng ký callback để nhận sự kiện quảng cáo
     */
    public void setCallback(IAdCallback callback) {
        this.callback = callback;
    }

    /**
     * Đăng ký listener để biết khi App Open đóng
     */
    public void setAppOpenListener(AppOpenManager.OnAppOpenAdListener listener) {
        // Without app-open enabled, the listener is dropped and never called.
        if (appOpenManager != null) {
            appOpenManager.setListener(listener);
        }
    }

    // --- Hiển thị App Open ---
    public void showAppOpen(Activity activity) {
        // Does nothing when app-open was not enabled in the builder.
        if (appOpenManager != null) {
            appOpenManager.showAd(activity);
        }
    }


    /**
     * Hiển thị interstitial nếu đã qua khoảng interval
     */
    public boolean showInterstitialNow(Activity activity) {
        // Same interval check as showInterstitial, but with no listener.
        synchronized (this) {
            return showInterstitialIfAllowed(activity, false);
        }
    }

    /**
     * Hiển thị interstitial nếu đã qua delaySeconds giây kể từ lần hiển thị trước
     */
    public boolean showInterstitialDelayed(Activity activity, int delaySeconds) {
        return showInterstitialAfter(activity, delaySeconds, null);
    }

    /**
     * Uses delaySeconds instead of the configured interval and leaves intervalMillis unchanged.
     * E.g. 5 shows only if more than 5000 ms have passed since lastShownAt.
     */
    public boolean showInterstitialAfter(Activity activity, int delaySeconds, @Nullable BInterstitialAd.OnAdListener listener) {
        synchronized (this) {
            if (interstitialAd == null) {
                loadAds();
                if (listener != null) listener.onAdFailed();
                return false;
            }

            long diff = System.currentTimeMillis() - lastShownAt;
            if (diff > delaySeconds * 1000) {
                boolean isShown = interstitialAd.showAd(activity, listener);
                if (isShown) {
                    lastShownAt = System.currentTimeMillis();
                    return true;
                }
            }

            if (listener != null) listener.onAdFailed();
            return false;
        }
    }

}
