/*
 * Loads an Ad Manager interstitial and shows it on request, using state held in BaseAdManager.
 * load creates a fresh instance and calls loadWithCallback, which resets the load flags, stores
 * the callback, starts fetchAd and, when enabled, posts timeoutRunnable. fetchAd stores the ad and
 * notifies the caller once, or retries until the count or time limit is reached and then calls
 * onLoadFailed. show wraps the caller's FullScreenContentCallback to add event logging and an
 * interstitial reset on dismissal.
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
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import kotlin.jvm.JvmStatic

class BInterstitialAd(hasLoadAdTimeoutHandler: Boolean = true): BaseAdManager(
    BAdType.InterstitialAd, hasLoadAdTimeoutHandler
) {
    /**
     * Set by each successful load, even one that does not notify the caller, and cleared by
     * clearLoadCallback.
     */
    private var interstitialAd: AdManagerInterstitialAd? = null

    //Admob-specific tracking
    var adValueTracker: ITrackAdValue<AdValue, AdManagerInterstitialAd>? = null

    private val tag = "BInterstitialAd"

    companion object {
        @JvmStatic
        fun load(context: Context, loadCallback: BInterstitialAdLoadCallback, hasLoadAdTimeoutHandler: Boolean = true) {
            val bAdManager = BInterstitialAd(hasLoadAdTimeoutHandler)
            bAdManager.loadWithCallback(context, loadCallback)
        }
    }

    private fun fetchAd(context: Context?) {
        // With a null context no request is made and no callback fires from here.
        context ?: return

        // A non-zero adInterstitialId is a string resource id resolved through context; with none
        // set, the load runs with a literal id and its failures follow the retry path.
        val adId = when {
            BLibInitializer.isDebug() -> "ca-app-pub-3940256099942544/1033173712"
            BLibInitializer.instance.adInterstitialId != 0 -> BLibInitializer.instance.adInterstitialId.let {
                context.getString(
                    it
                )
            }

            else -> {
                FirebaseHelper.logEvent("none_unit_full_ads")
                "none-admob-id"
            }
        }
        AdManagerInterstitialAd.load(
            context, adId,
            AdManagerAdRequest.Builder().build(),
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdLoaded(
                    interstitialAd: com.google.android.gms.ads.admanager.AdManagerInterstitialAd
                ) {
                    retryCount = 0
                    this@BInterstitialAd.interstitialAd =
                        interstitialAd
                    // Only the first onAdLoaded after loadWithCallback has set loadInProgress to
                    // false gets past this check; once it is true, later loads skip tracking and
                    // notification.
                    if (loadInProgress.compareAndSet(
                            false,
                            true
                        )
                    ) {
                        this@BInterstitialAd.interstitialAd?.onPaidEventListener =
                            OnPaidEventListener { adValue: AdValue ->
                                AdjustHelper.trackInterstitialAdRevenue(interstitialAd, adValue)
                                adValueTracker?.trackAdValue(adValue, interstitialAd)
                            }
                        if (this@BInterstitialAd.hasLoadAdTimeoutHandler) {
                            // Removes the timeoutRunnable that loadWithCallback posted, so it does
                            // not run after this load.
                            handler.removeCallbacks(timeoutRunnable)
                        }

                        loadCallback?.let {
                            // Only a BInterstitialAdLoadCallback receives onAdLoaded; any other
                            // loadCallback type is not called here.
                            if (it is BInterstitialAdLoadCallback){
                                it.onAdLoaded(this@BInterstitialAd, interstitialAd)
                            }
                        }
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Retries while retryCount stays within maxRetries and less than loadTimeoutMs
                    // has passed since lastLoadTime; each retry re-enters fetchAd with the same
                    // context.
                    retryCount++
                    if (retryCount <= maxRetries && System.currentTimeMillis() - lastLoadTime < loadTimeoutMs) {
                        fetchAd(context)
                        val bundle = Bundle()
                        bundle.putString("retry_time", retryCount.toString())
                        FirebaseHelper.logEventWithParams("AdmobInter_retry_load", bundle)
                    }else{
                        onLoadFailed()
                        FirebaseHelper.logEvent("AdmobInter_FailedToLoad")
                    }
                }
            })
    }

    fun show(activity: Activity?, fullScreenContentCallback: FullScreenContentCallback): Boolean {
        if (activity == null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                AdError(-99, "Activity = NULL", "Activity")
            )
            FirebaseHelper.logEvent("activity_is_null")
            // A false result means nothing was shown, and the callback has already received
            // onAdFailedToShowFullScreenContent with code -99.
            return false
        }
        return showAdmobAd(activity, fullScreenContentCallback)
    }


    private fun showAdmobAd(
        activity: Activity,
        fullScreenContentCallback: FullScreenContentCallback
    ): Boolean {
        if (interstitialAd == null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                AdError(-95, "adManagerInterstitialAd = NULL", "InterstitialAd")
            )
            return false
        }
        // The wrapper is installed just before show, so every event of this show is forwarded to
        // the caller's callback with logging added.
        interstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback(){
            override fun onAdClicked() {
                fullScreenContentCallback.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                // The factory's interstitial is reset before the caller hears of the dismissal.
                UniversalAdFactory.resetInterstitial()
                fullScreenContentCallback.onAdDismissedFullScreenContent()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(error)
                val bundle = Bundle()
                bundle.putString("type", "Admob")
                FirebaseHelper.logEventWithParams("BInter_FailedToShow", bundle)
            }

            override fun onAdImpression() {
                fullScreenContentCallback.onAdImpression()
                val bundle = Bundle()
                bundle.putString("type", "Admob")
                FirebaseHelper.logEventWithParams("BInter_impr", bundle)
                FirebaseHelper.logEvent("interstitial_ad_impr")
            }

            override fun onAdShowedFullScreenContent() {
                fullScreenContentCallback.onAdShowedFullScreenContent()
            }
        }
        interstitialAd?.show(activity)
        // true only means show was requested; whether the ad appeared arrives through the wrapped
        // callback.
        return true
    }

    private fun loadWithCallback(
        context: Context,
        loadCallback: BInterstitialAdLoadCallback
    ){
        // Resetting loadInProgress reopens the onAdLoaded check so this load can notify its
        // callback.
        loadInProgress.set(false)
        loadCount.set(0)
        this.loadCallback = loadCallback
        fetchAd(context)
        if (hasLoadAdTimeoutHandler){
            // Posted after fetchAd starts the request; it runs after timeoutMs milliseconds unless
            // a successful load removes it first.
            handler.postDelayed(timeoutRunnable, timeoutMs.toLong())
        }
    }

    override fun clearLoadCallback() {
        loadCallback = null
        // Dropping the ad as well means a later show fails with code -95.
        interstitialAd = null
    }
}
