package com.dallavan.core.adv2.ktx

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdHelper {

    var isPremium: Boolean = false
    private var interstitialAd: InterstitialAd? = null
    private var lastShownTime: Long = 0
    private var adUnitId: String? = null
    private var intervalMs = defaultIntervalMs

    companion object {
        @JvmStatic
        fun getInstance() = Holder.instance
        const val defaultIntervalMs = 15000L
    }

    private object Holder {
        val instance = InterstitialAdHelper()
    }

    fun loadAd(
        context: Context?,
        adUnitId: String,
        isPremium: Boolean = false,
        adListener: InterstitialAdLoadCallback? = null
    ) {
        this.adUnitId = adUnitId
        this.isPremium = isPremium
        if (isPremium) {
            return
        }
        val adRequest = AdRequest.Builder().build()
        context?.let {
            InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    this@InterstitialAdHelper.interstitialAd = interstitialAd
                    adListener?.onAdLoaded(interstitialAd)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    this@InterstitialAdHelper.interstitialAd = null
                    adListener?.onAdFailedToLoad(adError)
                }
            })
        }
    }

    fun setIntervalTime(intervalTimeMs: Long) {
        intervalMs = intervalTimeMs
    }

    fun showAd(
        activity: Activity?,
        callback: AdListener? = null
    ) {
        if (isPremium) {
            callback?.onAdClosed()
            return
        }
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastShownTime < intervalMs) {
            callback?.onAdClosed()
            return
        }
        val ad = interstitialAd
        ad?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                callback?.onAdClicked()
            }

            override fun onAdDismissedFullScreenContent() {
                interstitialAd = null
                lastShownTime = System.currentTimeMillis()
                adUnitId?.let {
                    loadAd(adUnitId = it, context = activity?.applicationContext, isPremium = isPremium)
                }
                callback?.onAdClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                interstitialAd = null
                callback?.onAdClosed()
            }

            override fun onAdImpression() {
                callback?.onAdImpression()
            }

            override fun onAdShowedFullScreenContent() {
                callback?.onAdOpened()
            }
        }
        if (ad != null && activity != null) {
            ad.show(activity)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            adUnitId?.let {
                loadAd(adUnitId = it, context = activity?.applicationContext, isPremium = isPremium)
            }
            callback?.onAdClosed()
        }
    }

    fun setLastShownTime(time: Long) {
        lastShownTime = time
    }

}
