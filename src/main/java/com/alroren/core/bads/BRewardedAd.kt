/*
 * Loads and shows one AdMob rewarded ad per instance, using the shared load state from
 * BaseAdManager. loadAd clears the guards, starts the request and, when enabled, arms the timeout.
 * The load callback then reports the ad, retries at once, or reports failure. The timeout and the
 * success path both try to claim loadInProgress, so only one of them reaches the caller. show
 * wraps the caller's FullScreenContentCallback to add Firebase logging and sets userEarnedReward
 * when the reward is granted.
 */
package com.alroren.core.bads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.alroren.core.BLibInitializer
import com.alroren.core.UniversalAdFactory
import com.alroren.core.utils.AdjustHelper
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlin.jvm.JvmStatic

class BRewardedAd(hasLoadAdTimeoutHandler: Boolean = true) :
    BaseAdManager(BAdType.RewardedAd, hasLoadAdTimeoutHandler) {

    private var rewardedAd: RewardedAd? = null

    /**
     * Read inside the paid-event listener each time it fires, so it may be assigned even after the
     * ad has loaded; it gets the same value that goes to AdjustHelper.
     */
    var adValueTracker: ITrackAdValue<AdValue, RewardedAd>? = null

    fun loadAd(context: Context, loadCallback: BRewardedAdLoadCallback) {
        // Both guards are cleared before the request starts, so a callback from the new load finds
        // them reset and this instance can report again.
        loadInProgress.set(false)
        loadCount.set(0)
        this.loadCallback = loadCallback

        loadRewardedAd(context)

        // Posted after the request starts; if it fires first, the caller gets onAdFailedToLoad and
        // a later success is not reported.
        if (hasLoadAdTimeoutHandler) {
            handler.postDelayed(timeoutRunnable, timeoutMs)
        }
    }

    private fun loadRewardedAd(context: Context) {

        // Debug builds use a fixed ad unit ID. Release builds read the adRewardedId string
        // resource, and when it is 0 they log the missing unit and send a placeholder ID.
        val adUnitId: String = if (BLibInitializer.isDebug()) {
            "ca-app-pub-3940256099942544/5224354917"
        } else {
            if (BLibInitializer.instance.adRewardedId != 0)
                context.getString(BLibInitializer.instance.adRewardedId)
            else {
                FirebaseHelper.logEvent("none_unit_rewarded_ads")
                "none-admob-id"
            }
        }
        RewardedAd.load(context, adUnitId,
            AdManagerAdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    // The ad is stored before the guard check, so a load that finishes after the
                    // timeout still leaves rewardedAd set, and show can still display it.
                    rewardedAd = ad
                    retryCount = 0
                    // Claims the single report slot; this fails when the timeout has already
                    // reported.
                    if (!loadInProgress.compareAndSet(false, true)) {
                        return
                    }
                    rewardedAd?.let { loadedAd ->
                        loadedAd.setOnPaidEventListener { adValue ->
                            AdjustHelper.trackRewardedAdRevenue(loadedAd, adValue)
                            adValueTracker?.trackAdValue(adValue, loadedAd)
                        }
                    }
                    if (hasLoadAdTimeoutHandler) {
                        handler.removeCallbacks(timeoutRunnable)
                    }
                    (loadCallback as? BRewardedAdLoadCallback)?.onAdLoaded(
                        this@BRewardedAd,
                        ad
                    )
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // retryCount counts failures, and a retry starts at once while it is at most
                    // maxRetries (5) and less than loadTimeoutMs has passed since lastLoadTime,
                    // which is set when the manager is created; for example, the 6th failure makes
                    // retryCount 6, so onLoadFailed runs.
                    retryCount++
                    if (retryCount <= maxRetries && (System.currentTimeMillis() - lastLoadTime) < loadTimeoutMs) {
                        loadRewardedAd(context)

                        val bundle = Bundle().apply {
                            putString("retry_time", retryCount.toString())
                        }
                        FirebaseHelper.logEventWithParams("AdmobRewarded_retry_load", bundle)

                        return
                    }
                    FirebaseHelper.logEvent("AdmobRewarded_FailedToLoad")
                    // onLoadFailed reports only if the timeout has not already set loadCount.
                    onLoadFailed()
                }
            }
        )
    }

    /**
     * Returns false without showing when activity is null or no ad is stored; true only means show
     * was requested.
     */
    fun show(activity: Activity?, fullScreenContentCallback: FullScreenContentCallback): Boolean {
        activity?.let {
            return showRewardedAd(it, fullScreenContentCallback)
        }
        return false
    }

    private fun showRewardedAd(
        activity: Activity,
        fullScreenContentCallback: FullScreenContentCallback
    ): Boolean {
        if (rewardedAd == null) {
            return false
        } else {
            // A new wrapper is installed on every show, replacing the earlier one, and each event
            // is forwarded to the caller before any logging.
            rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    fullScreenContentCallback.onAdClicked()
                }

                override fun onAdDismissedFullScreenContent() {
                    fullScreenContentCallback.onAdDismissedFullScreenContent()
                    UniversalAdFactory.resetInterstitial()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(adError)
                    val bundle = Bundle().apply {
                        putString("type", "Admob")
                    }
                    FirebaseHelper.logEventWithParams("BRewarded_FailedToShow", bundle)
                }

                override fun onAdImpression() {
                    fullScreenContentCallback.onAdImpression()
                    val bundle = Bundle().apply {
                        putString("type", "Admob")
                    }
                    FirebaseHelper.logEventWithParams("BRewarded_impr", bundle)
                    FirebaseHelper.logEvent("rewarded_ad_impr")
                }

                override fun onAdShowedFullScreenContent() {
                    fullScreenContentCallback.onAdShowedFullScreenContent()
                }
            }

            // userEarnedReward lives on the base class and is never reset by this class, so it
            // stays true after the first reward.
            rewardedAd?.show(activity, OnUserEarnedRewardListener { rewardItem ->
                userEarnedReward = true
            })
        }
        return true
    }

    companion object {
        @JvmStatic
        fun load(context: Context?, loadCallback: BRewardedAdLoadCallback) {
            // A null context reports failure at once, before any instance or timeout exists.
            if (context == null) {
                loadCallback.onAdFailedToLoad()
                return
            }
            // Each call builds a new manager with the timeout enabled, and the caller receives
            // that manager through onAdLoaded.
            BRewardedAd().loadAd(context, loadCallback)
        }
    }
}
