package com.alroren.core

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

import com.alroren.core.bads.AdmobBannerAds
import com.alroren.core.bads.BInterstitialAd
import com.alroren.core.bads.BInterstitialAdLoadCallback
import com.alroren.core.bads.BRewardedAd
import com.alroren.core.bads.BRewardedAdLoadCallback
import com.alroren.core.bads.CollapsiblePositionType
import com.alroren.core.bads.NativeAdHolder
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

import kotlin.jvm.JvmStatic

class UniversalAdFactory {
    companion object {
        /**
         * This only reports whether the shared SmartInterstitialAd instance has an ad loaded. It
         * does not check interval or premium rules.
         */
        @JvmStatic
        val isInterstitialReady: Boolean
            get() = SmartInterstitialAd.instance.isAdLoaded()

        /**
         * Force-shows an interstitial ad and logs where it was shown from.
         */
        @JvmStatic
        fun forceShowInterstitial(activity: Activity?, callback: AdListener? = null, isPremium: Boolean = false, showFrom: String = "unknown") {
            // The placement is set before the show call so the show reads this call's placement.
            SmartInterstitialAd.placement = showFrom
            SmartInterstitialAd.showForced(activity, callback, isPremium)
            // The event is logged on every call, whether or not an ad was actually shown.
            FirebaseHelper.logEventWithParams("force_show_interstitial", android.os.Bundle().apply {
                putString("from", showFrom)
            })
        }

        /**
         * Initializes the Mobile Ads SDK on a background thread.
         *
         * @param context The context; nothing is done when it is null.
         * @param unityGameID Not used.
         * @param testMode Not used.
         * @param onInitDone A callback invoked on the main thread when the initialization is complete,
         *                   after which interstitial and native ads are loaded.
         */
        @JvmStatic
        fun initialize(context: Context?, unityGameID: String, testMode: Boolean, onInitDone: (InitializationStatus) -> Unit) {
            if (context == null) return
            setMaxAdContentRating(BLibInitializer.instance.appId)

            // MobileAds.initialize is started off the main thread. Its completion is posted to the
            // main looper, so onInitDone and both ad loads always run on the main thread.
            Thread {
                MobileAds.initialize(context) { status ->
                    Handler(
                        Looper.getMainLooper()
                    ).post(
                        Runnable {
                            // onInitDone runs before the interstitial and native loads start, so
                            // the caller sees the status first.
                            onInitDone(status)
                            SmartInterstitialAd.loadAd(context)
                            NativeAdHolder.preload(context)
                        }
                    )
                }
            }.start()
        }

        @JvmStatic
        fun createBannerAd(
            activity: Activity?,
            adContainerView: FrameLayout?,
            isPremium: Boolean = false,
            isCollapsible: Boolean = true
        ): AdmobBannerAds? {
            // A collapsible banner needs both the global flag and the isCollapsible argument.
            // Collapsible banners are always placed at the bottom.
            val immersive = BLibInitializer.instance.useCollapsibleBanner && isCollapsible
            val collapsiblePositionType = if (immersive) CollapsiblePositionType.BOTTOM else CollapsiblePositionType.NONE

            // Returns null when either the activity or the container is missing, and no banner is
            // created.
            if (activity != null && adContainerView != null) {
                return AdmobBannerAds.create(activity, adContainerView, immersive, isPremium, collapsiblePositionType)
            }
            return null
        }

        /**
         * Sets the maximum ad content rating for all ad requests; null leaves it unchanged.
         */
        @JvmStatic
        fun setMaxAdContentRating(maxAdContentRating: String? = "G") {
            // A null rating returns early, leaving the current request configuration untouched.
            if (maxAdContentRating == null) return
            // The builder starts from the current configuration, so settings other than the rating
            // carry over.
            val requestConfiguration = MobileAds.getRequestConfiguration().toBuilder().setMaxAdContentRating(maxAdContentRating).build()
            MobileAds.setRequestConfiguration(requestConfiguration)
        }

        /**
         * Shows interstitial ad.
         *
         * @param activity    An Android activity
         * @param showFrom    Where the interstitial is shown, logged to firebase
         * @param cb          ad listener for interstitial ad of admob
         * @param isPremium   Whether the user is premium
         */
        @JvmStatic
        fun showInterstitial(activity: Activity?, showFrom: String = "unknown", cb: AdListener? = null, isPremium: Boolean = false) {
            // The placement is set before the throttled show, which may decide not to show.
            SmartInterstitialAd.placement = showFrom
            SmartInterstitialAd.showThrottled(activity, cb, isPremium)
            // This is logged for every request, not only for ads that were displayed.
            FirebaseHelper.logEventWithParams("show_interstitial", android.os.Bundle().apply {
                putString("from", showFrom)
            })
        }

        /**
         * Shows interstitial ad if interval has passed.
         * showFrom: Placement name of interstitial ad or "unknown"
         */
        @JvmStatic
        fun showInterstitialWithInterval(activity: Activity?, callback: AdListener? = null, interval: Long = 1000 * 10, isPremium: Boolean = false, showFrom: String = "unknown") {
            // The default interval is 1000 * 10 = 10,000 ms, passed through unchanged.
            SmartInterstitialAd.placement = showFrom
            SmartInterstitialAd.showIfIntervalPassed(activity, callback, isPremium, interval)
            // The logged event name is kept exactly as written, since any event queries depend on
            // it.
            FirebaseHelper.logEventWithParams("show_interstitial_wit_interval", android.os.Bundle().apply {
                putString("from", showFrom)
            })
        }

        /**
         * Returns whatever SmartInterstitialAd.loadInterstitial reports. Callbacks are passed
         * through unchanged.
         */
        @JvmStatic
        fun loadInterstitial(context: Context?, adUnitId: String?, onAdLoaded: (InterstitialAd) -> Unit, onAdFailedToLoad: () -> Unit): Boolean {
            return SmartInterstitialAd.loadInterstitial(context, adUnitId, onAdLoaded, onAdFailedToLoad)
        }

        /**
         * Like loadInterstitial, but for an Ad Manager interstitial.
         */
        @JvmStatic
        fun loadAdManagerInterstitial(context: Context?, adUnitId: String?, onAdLoaded: (AdManagerInterstitialAd) -> Unit, onAdFailedToLoad: () -> Unit): Boolean {
            return SmartInterstitialAd.loadAdManagerInterstitialAd(context, adUnitId, onAdLoaded, onAdFailedToLoad)
        }

        /**
         * Starts loading the next interstitial so it is ready when a screen asks for it.
         */
        @JvmStatic
        fun preloadAd(context: Context?) {
            SmartInterstitialAd.instance.preload(context)
        }

        @JvmStatic
        fun resetInterstitial() {
            // Marks the interstitial as shown without showing anything.
            SmartInterstitialAd.markShown()
        }

        @JvmStatic
        fun canShowInterstitial(context: Context?): Boolean {
            val smartInterstitialAd = SmartInterstitialAd.instance
            // The result comes from refreshIfExpired using the default timeout, so the check
            // itself may trigger a refresh.
            return smartInterstitialAd.refreshIfExpired(context, SmartInterstitialAd.defaultTimeout)
        }

        /**
         * Loads and shows an interstitial ad.
         *
         * @param activity                  An Android activity
         * @param fullScreenContentCallback callback for the full screen ad
         * @param cbDismissDialog           invoked once loading has finished or failed
         * @param cbAdsShowing              invoked only when activity is null
         */
        @JvmStatic
        fun showBInterstitial(activity: Activity?, fullScreenContentCallback: FullScreenContentCallback, cbDismissDialog: (() -> Unit), cbAdsShowing: (() -> Unit)) {
            // With no activity, all three callbacks fire right away. The failure is reported with
            // code -100, and this is the only path that calls cbAdsShowing.
            if (activity == null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError(-100, "", ""))
                cbDismissDialog()
                cbAdsShowing()
                return
            }

            // Every load outcome calls cbDismissDialog exactly once. On success it is called after
            // show has been invoked.
            BInterstitialAd.load(activity, object : BInterstitialAdLoadCallback {
                override fun onAdFailedToLoad() {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError(-100, "", ""))
                    cbDismissDialog()
                }

                override fun onAdLoaded(bInterstitialAd: BInterstitialAd, adManagerInterstitialAd: AdManagerInterstitialAd) {
                    bInterstitialAd.show(activity, fullScreenContentCallback)
                    cbDismissDialog()
                }
            })
        }

        @JvmStatic
        fun showRewardedAd(activity: Activity?, fullScreenContentCallback: FullScreenContentCallback, cbDismissLoadingDialog: ((BRewardedAd?) -> Unit)) {
            // The dismiss callback gets null on every failure path, so a null argument means
            // nothing was shown.
            if (activity == null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError(-100, "", ""))
                cbDismissLoadingDialog(null)
                return
            }

            BRewardedAd.load(activity, object : BRewardedAdLoadCallback {
                override fun onAdFailedToLoad() {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError(-100, "", ""))
                    cbDismissLoadingDialog(null)
                }

                override fun onAdLoaded(bRewardedAd: BRewardedAd, rewardedAd: RewardedAd) {
                    bRewardedAd.show(activity, fullScreenContentCallback)
                    // The loaded rewarded ad is passed on after show has been invoked, so the
                    // caller can keep a reference to it.
                    cbDismissLoadingDialog(bRewardedAd)
                }
            })
        }
    }
}
