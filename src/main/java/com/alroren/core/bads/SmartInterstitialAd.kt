/*
 * Keeps one shared Ad Manager interstitial in memory, loads it in the background and shows it only
 * when a time gate allows. Static entry points in the companion forward to the single shared
 * instance, whose lastShownTime and loadedTime drive every interval and expiry check. requestAd
 * fills loadedAd and retries failed loads up to a cap. showLoadedAd attaches the revenue and
 * full-screen callbacks, shows the ad, and loads the next one after the ad is dismissed or fails
 * to show. The two load helpers in the companion are separate from this flow and never touch the
 * shared ad.
 */
package com.alroren.core.bads

import android.app.Activity
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alroren.core.BLibInitializer
import com.alroren.core.utils.AdjustHelper
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.HashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Not thread-confined by itself: the timestamps are atomic, but loadedAd and retryCount are plain
 * fields changed from SDK callbacks and callers.
 */
class SmartInterstitialAd {


    /**
     * Holds at most one ready ad; it is set only by a successful load and cleared on dismiss, on
     * show failure or when refreshIfExpired finds it stale.
     */
    private var loadedAd: AdManagerInterstitialAd? = null
    /**
     * Counts consecutive load failures; only a successful load resets it to zero.
     */
    private var retryCount = 0
    private val maxRetries = 5
    var adValueTracker: ITrackAdValue<AdValue, AdManagerInterstitialAd>? = null
    private val handler = Handler(Looper.getMainLooper())
    private val attributes = HashMap<String, String>()

    /**
     * Starts at 0, so the elapsed time since the epoch is huge and the first interval check always
     * passes.
     */
    private val lastShownTime = AtomicLong(0)
    /**
     * Load timestamp read by refreshIfExpired to judge whether the held ad is too old.
     */
    private val loadedTime = AtomicLong(0L)

    /**
     * The nested object is initialized on first access, so instance is created lazily once per
     * process.
     */
    object Holder {
        val shared = SmartInterstitialAd()
    }



    companion object {
        val defaultTimeout = 10 * 60_000L  // 10 minutes
        @JvmStatic
        val instance: SmartInterstitialAd
            get() = Holder.shared
        /**
         * Shared by all callers; it is sent as "from" when an ad is clicked, so set it before
         * showing.
         */
        var placement: String = "unknown"

        private val highCpmUnits = listOf(
            "HigheCPM_Interstitial_Unity_High",
            "HigheCPM_Interstitial_Unity_Med",
            "HigheCPM_Interstitial_Unity_Low",
            "Interstitial_Android"
        )
        @JvmStatic
        fun loadAd(context: Context?) {
            instance.requestAd(context)
        }

        @JvmStatic
        fun showThrottled(
            activity: Activity?,
            cb: AdListener? = null,
            isPremium: Boolean = false
        ): Boolean {
            return instance.showWithConfig(activity, cb, isPremium, forceShow = false)
        }

        /**
         * Show interstitial if enough time has passed since last show.
         *
         * @param activity current activity
         * @param cb callback (optional)
         * @param isPremium if true, ad will be skipped
         * @param interval minimum time interval (ms) between ads
         * @return true if ad will be shown or skipped due to premium/interval
         */
        fun showIfIntervalPassed(
            activity: Activity?,
            cb: AdListener? = null,
            isPremium: Boolean = false,
            interval: Long
        ): Boolean {
            return instance.showIfIntervalPassed(activity, cb, isPremium, interval)
        }

        // -------------------------------- ForceShow ---------------------------------------------
        @JvmStatic
        fun showForced(
            activity: Activity?,
            cb: AdListener? = null,
            isPremium: Boolean = false
        ): Boolean {
            return instance.showWithConfig(activity, cb, isPremium, forceShow = true)
        }
        /**
         * Clamps bad input. A time in the future or a negative value is stored as now, which
         * starts a full interval; for example, -5 means no ad until the interval has passed from
         * this call.
         */
        @JvmStatic
        fun setLastShownTime(lastTime: Long){
            if(lastTime>System.currentTimeMillis() || lastTime<0){
                instance.lastShownTime.set(System.currentTimeMillis())
            }else{
                instance.lastShownTime.set(lastTime)
            }
        }

        /**
         * Starts the interval from now without an ad being shown, for example after some other
         * full-screen content.
         */
        @JvmStatic
        fun markShown() {
            instance.lastShownTime.set(System.currentTimeMillis())
        }

        // -------------------------------- Helper Methods ----------------------------------------
        fun loadInterstitial(
            context: Context?,
            adUnitId: String?,
            onAdLoaded: (InterstitialAd) -> Unit,
            onAdFailedToLoad: () -> Unit
        ): Boolean {
            // Returning false means no request was made; true only means a request was started,
            // and the outcome comes later through the callbacks.
            if (context == null || adUnitId == null) return false

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The revenue listener is attached before the caller gets the ad, so revenue
                    // is reported even if the caller never adds its own listener.
                    interstitialAd.setOnPaidEventListener { adValue ->
                        AdjustHelper.trackInterstitialAdRevenue(interstitialAd, adValue)
                    }
                    onAdLoaded.invoke(interstitialAd)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onAdFailedToLoad.invoke()
                }
            })
            return true
        }


        /**
         * Works like loadInterstitial but for Ad Manager units; the loaded ad is handed to the
         * caller and never stored in loadedAd.
         */
        fun loadAdManagerInterstitialAd(
            context: Context?,
            adUnitId: String?,
            onAdLoaded: (AdManagerInterstitialAd) -> Unit,
            onAdFailedToLoad: () -> Unit
        ): Boolean {
            if (context == null || adUnitId == null) return false

            AdManagerInterstitialAd.load(
                context,
                adUnitId,
                AdManagerAdRequest.Builder().build(),
                object : AdManagerInterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
                        ad.setOnPaidEventListener { adValue ->
                            AdjustHelper.trackInterstitialAdRevenue(ad, adValue)
                        }
                        onAdLoaded.invoke(ad)
                    }
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        onAdFailedToLoad.invoke()
                    }
                }
            )
            return true
        }
    }

    fun showIfIntervalPassed(
        activity: Activity?,
        cb: AdListener? = null,
        isPremium: Boolean = false,
        interval: Long
    ): Boolean {
        // With the optimized remote-config flag on, the time gate is bypassed and only ad
        // availability and premium decide.
        val canShow = if (RemoteConfigHelper.shouldUseOptimizedIaa()) {
            true
        } else {
            System.currentTimeMillis() - lastShownTime.get() >= interval
        }
        // The callback always gets onAdClosed when nothing is shown, so callers can continue their
        // flow. The result is true when the interval has not passed and false only when no ad was
        // loaded.
        return if (canShow) {
            val isAdShowed = showLoadedAd(activity, cb, isPremium)
            if(!isAdShowed){
                cb?.onAdClosed()
            }
            isAdShowed
        } else {
            cb?.onAdClosed()
            true
        }
    }

    fun showWithConfig(
        activity: Activity?,
        cb: AdListener? = null,
        isPremium: Boolean = false,
        forceShow: Boolean = false
    ): Boolean {
        // forceShow picks which interval applies. Example: inter interval 30000 ms, force interval
        // 15000 ms, last show 20000 ms ago: a normal call is blocked, a forced call may show.
        val canShow = if (RemoteConfigHelper.shouldUseOptimizedIaa()) {
            true
        } else {
            ((System.currentTimeMillis() - lastShownTime.get()) >= BLibInitializer.instance.interAdIntervalTime && !forceShow)
                    || (System.currentTimeMillis() - lastShownTime.get() >= BLibInitializer.instance.forceAdIntervalTime && forceShow)

        }
        return if (canShow) {
            val isAdShowed = showLoadedAd(activity, cb, isPremium)
            if(!isAdShowed){
                cb?.onAdClosed()
            }
            isAdShowed
        } else {
            cb?.onAdClosed()
            true
        }
    }


    fun showLoadedAd(
        activity: Activity?,
        adListener: AdListener? = null,
        isPremium: Boolean = false
    ): Boolean {
        // Premium users and a missing activity count as handled: the listener is closed once here
        // and true is returned, so callers treat it like a finished ad.
        if (isPremium || activity == null) {
            adListener?.onAdClosed()
            return true
        }

        // No ad ready: a load is started for next time and false is returned without notifying the
        // listener; the showWith callers then send onAdClosed.
        if (loadedAd == null) {
            requestAd(activity)
            val params = Bundle().apply { putString("sdk_int", SDK_INT.toString()) }
            FirebaseHelper.logEventWithParams("interstitial_ad_null", params)
            return false
        }
        // The paid listener is attached again at show time so adValueTracker is included even if
        // it was set after the ad loaded. This replaces the listener set in requestAd's callback
        // path.
        loadedAd?.let { ad ->
            ad.setOnPaidEventListener { adValue: AdValue ->
                AdjustHelper.trackInterstitialAdRevenue(ad, adValue)
                adValueTracker?.trackAdValue(adValue, ad)
            }
        }
        // The full-screen callback is attached only when the held ad is an InterstitialAd.
        if (loadedAd is InterstitialAd) {
            (loadedAd as InterstitialAd).fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    val params = Bundle().apply {
                        putString("from", placement)
                    }
                    FirebaseHelper.logEventWithParams("ad_clicked_interstitial", params)
                }

                // The interval is measured from when the ad is closed, not when it opened. The ad
                // is cleared before reloading so isAdLoaded is false until the new load completes.
                override fun onAdDismissedFullScreenContent() {
                    lastShownTime.set(System.currentTimeMillis())
                    loadedAd = null
                    adListener?.onAdClosed()
                    requestAd(activity)
                }

                // Treated like a close for the caller, but lastShownTime is left unchanged, so the
                // next attempt is not delayed by the interval.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    loadedAd = null
                    adListener?.onAdClosed()
                    requestAd(activity)
                    val params = Bundle().apply { putString("sdk_int", SDK_INT.toString()) }
                    FirebaseHelper.logEventWithParams("interstitial_ad_show_failed", params)
                }

                override fun onAdImpression() {
                    val params = Bundle().apply { putString("sdk_int", SDK_INT.toString()) }
                    FirebaseHelper.logEventWithParams("interstitial_ad_impr", params)
                }

                // The caller's onAdLoaded is used here as the signal that the ad is now on screen.
                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    adListener?.onAdLoaded()
                }
            }
        }
        // Returns true once show is called; whether it actually appears is reported later through
        // the callbacks.
        loadedAd?.show(activity)
        val params = Bundle().apply { putString("sdk_int", SDK_INT.toString()) }
        FirebaseHelper.logEventWithParams("interstitial_ad_showing", params)
        return true
    }

    /**
     * Example with the default 600000 ms: an ad loaded 11 minutes ago (660000 ms) is dropped and
     * reloaded, and false is returned. With no ad held, it always requests one and returns false.
     */
    fun refreshIfExpired(context: Context?, timeout: Long = defaultTimeout): Boolean {
        val now = System.currentTimeMillis()
        if (loadedAd != null && (now - loadedTime.get()) < timeout) {
            return true
        }
        loadedAd = null
        requestAd(context)
        return false
    }

    fun isAdLoaded(): Boolean {
        return loadedAd != null
    }

    fun isExtendedTimeout(): Boolean {
        // Requires both the extra time and the normal interval to pass, e.g. 30000 + 10000 = 40000
        // ms since the last close.
        return (System.currentTimeMillis() - lastShownTime.get()) >= BLibInitializer.instance.extraTimeToShowAd+BLibInitializer.instance.interAdIntervalTime
    }

    fun isForceIntervalPassed(): Boolean {
        return (System.currentTimeMillis() - lastShownTime.get()) >= BLibInitializer.instance.forceAdIntervalTime
    }

    fun isIntervalPassed(): Boolean {
        return (System.currentTimeMillis() - lastShownTime.get()) >= BLibInitializer.instance.interAdIntervalTime
    }

    /**
     * Same elapsed-time test as the methods above but with a caller-supplied interval in
     * milliseconds.
     */
    fun hasElapsed(interval: Long): Boolean {
        return (System.currentTimeMillis() - lastShownTime.get()) >= interval
    }


    fun preload(context: Context?) {
        requestAd(context)
    }

    // Private methods
    private fun requestAd(context: Context?) {
        // Without a context no request is made and retryCount is left unchanged.
        if (context == null) return

        // Debug builds always use this fixed unit; other builds use the configured string
        // resource.
        var adUnit = "ca-app-pub-3940256099942544/1033173712"
        if (!BLibInitializer.isDebug()) {
            // A resource id of 0 means no unit is configured; the event is logged and a
            // placeholder id is used, so the load fails and the retry path runs.
            if (BLibInitializer.instance.adInterstitialId != 0) {
                adUnit = context.getString(BLibInitializer.instance.adInterstitialId)
            } else {
                FirebaseHelper.logEvent("none_unit_full_ads")
                adUnit = "none-admob-id"
            }
        }

        AdManagerInterstitialAd.load(
            context,
            adUnit,
            AdManagerAdRequest.Builder().build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    retryCount = 0
                    loadedAd = interstitialAd
                    // Recorded at load time so refreshIfExpired can measure the ad's age.
                    loadedTime.set(System.currentTimeMillis())
                    FirebaseHelper.logEvent("inter_ad_loaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    // Failures 1 to 5 each start a new request; the sixth makes retryCount 6,
                    // which exceeds maxRetries, so it only logs. Since the count is not reset
                    // here, later failures also stop at once until a load succeeds.
                    retryCount++
                    if (retryCount > maxRetries) {
                        FirebaseHelper.logEvent("inter_ad_failed_load")
                    } else {
                        requestAd(context)
                        FirebaseHelper.logEventWithParams("inter_ad_retry_load", Bundle().apply {
                            putString("retry_time", retryCount.toString())
                        })
                    }
                }
            }
        )
    }
}
