/*
 * Sets up the process-wide application. It starts the Adjust attribution SDK, supplies ad unit
 * resource ids and Unity settings to BTBApp, and preloads an app open ad. Activity callbacks
 * record the latest started activity in currentActivity and forward resume and pause events to
 * Adjust. When the whole process returns to the foreground, ProcessLifecycleOwner calls
 * onMoveToForeground, which asks the inner AppOpenAdManager to show its cached ad over
 * currentActivity. The manager holds one ad at a time, uses isLoading and isShowing to stop loads
 * and shows from overlapping, and reloads after each show or failure.
 */
package com.alroren.entertainment.gun.simulator

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.dallavan.core.adv2.TimeUtil
import com.alroren.core.BTBApp
import com.alroren.core.UniversalAdFactory
import com.alroren.core.utils.AdjustHelper
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.ui.activity.MainActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.unity3d.services.ads.adunit.AdUnitActivity

open class MyApplicationKT : BTBApp(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    var appOpenAdManager: AppOpenAdManager? = null

    /**
     * Not updated while an ad is showing, so the ad's own activity does not replace the app screen
     * stored here.
     */
    var currentActivity: Activity? = null

    override fun isUnityTestMode(): Boolean {
        return false;
    }

    override fun getUnityGameId(): String {
        return "YOUR_UNITY_GAME_ID"
    }


    override fun isUseCollapsibleBanner(): Boolean {
        return false
    }

    /**
     * Each getter returns a string resource id, not the unit id text itself.
     */
    override fun getAdAppOpenId() : Int = R.string.app_open_ad_unit_id
    override fun getAdBannerId(): Int  = R.string.banner_ad_unit_id
    override fun getAdInterstitialId(): Int = R.string.interstitial_ad_unit_id
    override fun getAdNativeId(): Int  = R.string.native_ad_unit_id
    override fun getAdRewardedId(): Int = R.string.rewarded_ad_unit_id

    fun initExtras() {
    }



    /**
     * Runs first in onCreate, so the later Adjust.onResume and onPause calls reach an SDK that is
     * already set up.
     */
    fun initAdjust() {
        val appToken = getString(R.string.adjust_app_token)
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)
        config.setLogLevel(LogLevel.VERBOSE)
        Adjust.initSdk(config)
    }

    override fun onCreate() {
        super.onCreate()
        initAdjust()
        registerActivityLifecycleCallbacks(this)
        initExtras()
        // ON_START fires once when the app as a whole comes to the foreground, not once for each
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = this.AppOpenAdManager(false)
        // Starts an asynchronous preload so that an ad may be ready by the first foreground event.
        appOpenAdManager?.loadAd(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        // A null manager compares as not true, so activities are still tracked before onCreate
        // creates the manager.
        if (appOpenAdManager?.isShowing != true) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        try {
            // Avoids stacking an app open ad on top of another full-screen ad's activity.
            if (currentActivity is AdActivity || currentActivity is AdUnitActivity) {
                return
            }

            if (currentActivity is MainActivity) {
                // Both branches make the same call. The null check covers a foreground event that
                // arrives before any activity has started.
                if (currentActivity!=null) appOpenAdManager?.showAdIfAvailable(currentActivity!!)
            } else {
                if (currentActivity!=null)  appOpenAdManager?.showAdIfAvailable(currentActivity!!)
            }
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * If the manager is null, nothing happens and the listener is never called.
     */
    fun showAppOpenAd(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        appOpenAdManager?.showAd(activity, onShowAdCompleteListener)
    }

    /**
     * Called when a show attempt ends: at once if no ad is ready, or after a dismissal or a
     * failure to show.
     */
    interface OnShowAdCompleteListener {
        fun onAdComplete()
    }


    /** Inner class that loads and shows app open ads. */
    inner class AppOpenAdManager (val isPremium : Boolean = false) {
        /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
        var loadTime: Long = 0
        var appOpenAd: AppOpenAd? = null
        var isLoading = false
        /**
         * Set just before the ad is shown and cleared in the dismiss or failure callback.
         */
        var isShowing = false

        fun isAdAvailable(): Boolean {
            if (isPremium) return false
            // An ad stays usable for 4 hours. An ad loaded 3 h 59 min ago passes, but one loaded
            // exactly 4 h ago fails because the comparison is strict.
            return appOpenAd != null && wasLoadedWithin(4)
        }

        fun loadAd(context: Context) {
            if (isPremium) return
            // An expired cached ad counts as unavailable, so a reload is allowed.
            if (isLoading || isAdAvailable()) {
                return
            }
            isLoading = true
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context,
                getString(R.string.app_open_ad_unit_id),
                request,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        isLoading = false
                        loadTime = TimeUtil.now()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        // Nothing retries here. The next load comes from a later showAd call.
                        isLoading = false
                    }
                })
        }

        fun showAdIfAvailable(activity: Activity) {
            // Uses a no-op listener, so the foreground path gets no notice when the ad finishes.
            showAd(activity, object: OnShowAdCompleteListener {
                override fun onAdComplete() {
                }
            })
        }

        fun showAd(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
            if (isPremium) return
            if (isShowing) return
            // With no ad ready, the caller is released at once and a load starts for next time.
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onAdComplete()
                loadAd(activity)
                return
            }
            appOpenAd?.setOnPaidEventListener {
                AdjustHelper.trackAppOpenAdRevenue(appOpenAd, it)
            }

            appOpenAd?.setFullScreenContentCallback(
                object: FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // App open ads are used only once, so the ad is dropped and a replacement
                        // load starts.
                        appOpenAd = null
                        isShowing = false
                        UniversalAdFactory.resetInterstitial()
                        onShowAdCompleteListener.onAdComplete()
                        loadAd(activity)
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        appOpenAd = null
                        isShowing = false
                        onShowAdCompleteListener.onAdComplete()
                        loadAd(activity)
                    }

                    override fun onAdImpression() {
                        FirebaseHelper.logEvent("app_open_ad_impr")
                    }

                    override fun onAdShowedFullScreenContent() {
                        UniversalAdFactory.resetInterstitial()
                    }
                })
            // Set before show(), so the ad's activity start does not overwrite currentActivity.
            isShowing = true
            appOpenAd?.show(activity)
        }

        fun wasLoadedWithin(numHours: Long): Boolean {
            val dateDifference: Long = TimeUtil.now() - this.loadTime
            val numMilliSecondsPerHour: Long = 3600000
            // Treats the time values as milliseconds: 3,600,000 × 4 gives the 14,400,000 ms limit
            // that isAdAvailable uses.
            return dateDifference < numMilliSecondsPerHour * numHours
        }
    }
}
