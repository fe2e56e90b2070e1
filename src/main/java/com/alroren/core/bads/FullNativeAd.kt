/*
 * Loads one native ad for a given unit ID, with a chosen media aspect ratio and mute setting. The
 * ad is passed to onAdLoaded after a paid-event listener is attached that sends revenue to
 * AdjustHelper. A load error calls onAdFailedToLoad, while load success and impressions are only
 * logged to Firebase. There is no timeout or retry, unlike the rewarded path.
 */
package com.alroren.core.bads

import android.content.Context
import com.alroren.core.utils.AdjustHelper
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlin.jvm.JvmStatic

object FullNativeAd {

    @JvmStatic
    fun loadNativeAd(
        context: Context?,
        adUnitId: String?,
        onAdLoaded: (NativeAd) -> Unit,
        onAdFailedToLoad: () -> Unit,
        aspectRatio: Int = 1,
        isMuted: Boolean = false
    ) {
        // A null context or adUnitId returns from the whole function, so neither callback is ever
        // called.
        val adLoader =
            AdLoader.Builder(context ?: return, adUnitId ?: return).run {
                // isMuted defaults to false, so video starts with sound, and custom controls are
                // requested.
                val videoOptions = VideoOptions.Builder()
                    .setStartMuted(isMuted)
                    .setCustomControlsRequested(true)
                    .build()
                withNativeAdOptions(
                    NativeAdOptions.Builder()
                        .setMediaAspectRatio(aspectRatio)
                        .setVideoOptions(videoOptions)
                        .build()
                )
                // The ad reaches the caller only through forNativeAd; the listener's onAdLoaded
                // below only logs.
                forNativeAd { ad: NativeAd -> notifyAdLoaded(onAdLoaded, ad) }
                withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        onAdFailedToLoad.invoke()
                    }

                    override fun onAdLoaded() {
                        FirebaseHelper.logEvent("full_native_ad_loaded")
                    }

                    override fun onAdImpression() {
                        FirebaseHelper.logEvent("native_ad_impr")
                    }
                })
                build()
            }
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * The paid listener is attached before the caller gets the ad, so revenue events raised after
     * display are still tracked.
     */
    private fun notifyAdLoaded(onAdLoaded: (NativeAd) -> Unit, nativeAd: NativeAd) {
        nativeAd.setOnPaidEventListener { adValue: AdValue ->
            trackPaidEvent(
                nativeAd,
                adValue
            )
        }
        onAdLoaded.invoke(nativeAd)
    }

    private fun trackPaidEvent(nativeAd: NativeAd, adValue: AdValue) {
        AdjustHelper.trackNativeAdRevenue(nativeAd, adValue)
    }
}
