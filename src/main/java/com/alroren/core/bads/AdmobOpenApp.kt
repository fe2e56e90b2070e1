/*
 * Loads one app-open ad per instance and shows it, reporting outcomes through AppOpenListener.
 * create builds the instance and starts fetchAd at once. The load callback stores the ad, attaches
 * revenue tracking and the full-screen callback, and then signals onAdLoaded. Load failures retry
 * within a count and time window before signalling onAdFailedToLoad. showAd later uses the stored
 * ad, and the shared showing flag and ad field tie the load, show and dismiss callbacks together.
 */
package com.alroren.core.bads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alroren.core.BLibInitializer
import com.alroren.core.utils.AdjustHelper
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback

/**
 * The constructor is private, so instances come only from create, which builds one only when
 * isPremium is false.
 */
class AdmobOpenApp private constructor(private val context: Context, private val isPremium: Boolean = false) {

    /**
     * Holds the loaded ad from onAdLoaded until it is dismissed; showAd treats null as nothing to
     * show.
     */
    private var ad: AppOpenAd? = null
    /**
     * Set true by the show and impression callbacks and false on fetch, dismissal and show
     * failure; while true, showAd returns without any callback.
     */
    var showing = false
    private var listener: AppOpenListener? = null

    // Admob-specific tracking
    var adValueTracker: ITrackAdValue<AdValue, AppOpenAd>? = null

    // Recursive retry mechanism
    private val maxRetryCount = 5
    private val retryWindowMillis = 8_000L
    /**
     * Counts consecutive load failures; a successful load resets it to 0.
     */
    private var retryCount = 0
    /**
     * Retries do not reset it, so each retry shrinks what is left of the window.
     */
    private var lastLoadTime = System.currentTimeMillis()

    companion object {
        fun create(
            context: Context?,
            appOpenListener: AppOpenListener,
            isPremium: Boolean = false
        ): AdmobOpenApp? {
            // A null context also takes this branch, is reported as APP_IS_PREMIUM, and the caller
            // gets null instead of an instance.
            return if (context != null && !isPremium) {
                AdmobOpenApp(context, isPremium).apply {
                    fetchAd(appOpenListener)
                }
            } else {
                appOpenListener.onOpenAdClosed(null, AdReport.APP_IS_PREMIUM)
                null
            }
        }
    }

    /**
     * onOpenAdClosed has an empty default body, so implementers need supply only the two load
     * callbacks.
     */
    interface AppOpenListener {
        fun onAdLoaded(admobOpenApp: AdmobOpenApp?)
        fun onAdFailedToLoad(admobOpenApp: AdmobOpenApp?)
        fun onOpenAdClosed(admobOpenApp: AdmobOpenApp?, adReport: AdReport = AdReport.NONE) {}
    }

    /**
     * Each call replaces the listener and issues a fresh AppOpenAd.load; the failure path calls it
     * again with the same listener to retry.
     */
    private fun fetchAd(appOpenListener: AppOpenListener) {
        showing = false
        listener = appOpenListener

        if (isPremium) {
            appOpenListener.onOpenAdClosed(this@AdmobOpenApp, AdReport.APP_IS_PREMIUM)
            return
        }

        val callback = object : AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                retryCount = 0
                ad = appOpenAd
                // The paid listener is attached before the caller hears onAdLoaded, so revenue
                // from an immediate show is still tracked.
                appOpenAd.onPaidEventListener = OnPaidEventListener { adValue ->
                    AdjustHelper.trackAppOpenAdRevenue(appOpenAd, adValue)
                    adValueTracker?.trackAdValue(adValue, appOpenAd)
                }
                ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Dropping the ad means a later showAd reports a close instead of showing
                        // it again.
                        ad = null
                        showing = false
                        listener?.onOpenAdClosed(this@AdmobOpenApp, AdReport.ON_AD_CLOSED)
                    }

                    // The ad is kept here, so showAd can try it again once showing is false.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        showing = false
                        listener?.onOpenAdClosed(
                            this@AdmobOpenApp,
                            AdReport.AdFailedToShowFullScreenContent
                        )
                    }

                    override fun onAdShowedFullScreenContent() {
                        showing = true
                    }

                    override fun onAdImpression() {
                        showing = true
                        FirebaseHelper.logEvent("app_open_ad_impr")
                    }
                }
                // The caller hears of the load only once the callback is attached, so a show from
                // onAdLoaded still reports its close.
                listener?.onAdLoaded(this@AdmobOpenApp)
                FirebaseHelper.logEvent("app_open_ad_loaded")
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                this@AdmobOpenApp.showing = false
                // Retry happens while retryCount is at most 5 and under 8 s since construction;
                // e.g. a sixth failure, or any failure after 8 s, goes to onAdFailedToLoad.
                retryCount++
                // Recursive retry
                if (retryCount <= maxRetryCount && System.currentTimeMillis() - lastLoadTime < retryWindowMillis) {
                    fetchAd(appOpenListener)
                    val bundle = Bundle()
                    bundle.putString("retry_time", retryCount.toString())
                    FirebaseHelper.logEventWithParams("app_open_ad_retry_load", bundle)
                } else {
                    ad = null
                    listener?.onAdFailedToLoad(this@AdmobOpenApp)
                    FirebaseHelper.logEvent("app_open_ad_failed_load")
                }
            }
        }

        // A non-zero adAppOpenId is a string resource id resolved through context; with none set,
        // the load still runs with the literal id and its failure goes through the retry path.
        val adId = when {
            BLibInitializer.isDebug() -> "ca-app-pub-3940256099942544/9257395921"
            BLibInitializer.instance.adAppOpenId != 0 -> BLibInitializer.instance.adAppOpenId.let {
                context.getString(
                    it
                )
            }

            else -> {
                FirebaseHelper.logEvent("none_unit_app_open_ads")
                "none"
            }
        }

        AppOpenAd.load(
            context,
            adId,
            AdRequest.Builder().build(),
            callback
        )
    }

    fun showAd(activity: Activity?) {
            try {
                // While a show is on screen this is a no-op, with no listener call.
                if (showing) return
                if (activity == null) {
                    listener?.onOpenAdClosed(this@AdmobOpenApp, AdReport.ACTIVITY_NULL)
                    return
                }

                // A missing ad is reported with the same APP_IS_PREMIUM reason as a premium user.
                if (isPremium || ad == null) {
                    listener?.onOpenAdClosed(this@AdmobOpenApp, AdReport.APP_IS_PREMIUM)
                } else {
                    ad?.show(activity)
                }
            }catch (e: Exception ) {
                // Any exception from show is reported with the default AdReport.NONE.
                listener?.onOpenAdClosed(this@AdmobOpenApp)
            }

    }
}
