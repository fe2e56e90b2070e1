package com.dallavan.core.adv2.ktx

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdHolder {
    private val nativeAdList = ArrayList<NativeAdObject>()
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var isPremium = false
    private var adUnitId: String? = null

    private data class NativeAdObject(
        val nativeAd: NativeAd,
        val loadedTimeMs: Long
    )

    fun getNativeAd(context: Context?, isPremium: Boolean = false): NativeAd? {
        synchronized(this) {
            this.isPremium = isPremium
            if (isPremium) {
                return null
            }
            // Pick a cached ad by a time-based index with some random offset
            val nativeAdIndex = (System.currentTimeMillis() / 100_000).toInt() + (0..100).random()
            if (nativeAdList.isNotEmpty()) {
                val index = nativeAdIndex.rem(nativeAdList.size)
                val nativeAdObj = nativeAdList[index]
                if (System.currentTimeMillis() - nativeAdObj.loadedTimeMs > MAX_AGE_MS) {
                    nativeAdList.removeAt(index)
                    handler.postDelayed({
                        reloadAdAfterExpiry(context, isPremium)
                    }, 500)
                }
                return nativeAdObj.nativeAd
            } else {
                handler.postDelayed({
                    reloadAdWhenEmpty(context, isPremium)
                }, 500)
                return null
            }
        }
    }

    private fun reloadAdAfterExpiry(context: Context?, isPremium: Boolean) {
        adUnitId?.let {
            preloadNativeAds(context = context, adUnitId = it, isPremium = isPremium, maxNativeAd = 1)
        }
    }

    private fun reloadAdWhenEmpty(context: Context?, isPremium: Boolean) {
        adUnitId?.let {
            preloadNativeAds(context = context, adUnitId = it, isPremium = isPremium, maxNativeAd = 1)
        }
    }

    companion object {
        const val MAX_NATIVE_ADS = 3
        const val MAX_AGE_MS = 60 * 15 * 1000L

        @JvmStatic
        fun getInstance() = Holder.instance
    }

    private object Holder {
        val instance = NativeAdHolder()
    }

    fun preloadNativeAds(
        context: Context?,
        adUnitId: String,
        isPremium: Boolean = false,
        adListener: AdListener? = null,
        maxNativeAd: Int = MAX_NATIVE_ADS
    ) {
        this.isPremium = isPremium
        this.adUnitId = adUnitId
        if (isPremium) {
            return
        }
        if (nativeAdList.size >= MAX_NATIVE_ADS) {
            return
        }

        val adLoader = context?.let { AdLoader.Builder(it, adUnitId) }
            ?.forNativeAd { addLoadedAd(it) }
            ?.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    adListener?.onAdClicked()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    adListener?.onAdFailedToLoad(error)
                }

                override fun onAdImpression() {
                    adListener?.onAdImpression()
                }

                override fun onAdLoaded() {
                    adListener?.onAdLoaded()
                }
            })?.build()
        adLoader?.loadAds(AdRequest.Builder().build(), maxNativeAd)
    }

    private fun addLoadedAd(nativeAd: NativeAd) {
        synchronized(this) {
            if (nativeAdList.size < MAX_NATIVE_ADS) {
                nativeAdList.add(NativeAdObject(nativeAd, System.currentTimeMillis()))
            }
        }
    }

    val nativeAdCount: Int
        get() = synchronized(this) {
            nativeAdList.size
        }
}
