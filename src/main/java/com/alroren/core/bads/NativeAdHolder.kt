/*
 * Keeps one shared pool of native ads, each stored with the time it finished loading, and hands
 * pooled ads out on request. preload and preloadFromActivity start loads on the singleton. Load
 * results go to storeLoadedAd, which adds them to loadedAds. takeLoadedAd picks a random pooled ad
 * and schedules a one-ad refill when the pool is empty or the picked ad is stale. loadNativeAd is
 * a separate direct load that also adds to the same pool and, on failure, can hand back the newest
 * pooled ad instead.
 */
package com.alroren.core.bads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alroren.core.BLibInitializer
import com.alroren.core.utils.AdjustHelper
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlin.jvm.JvmStatic
import kotlin.random.Random

class NativeAdHolder {
    companion object {
        const val DEFAULT_AD_COUNT = 1
        /**
         * Ten minutes, 10 × 60 × 1000 = 600000 ms, measured from the time stored beside each ad.
         */
        const val AD_EXPIRY_MS = 10 * 60 * 1000

        @JvmStatic
        fun preload(context: Context?) {
            getInstance().loadAds(context)
        }

        @JvmStatic
        fun preloadFromActivity(activity: Activity?) {
            getInstance().loadAds(activity)
        }

        @JvmStatic
        fun getInstance() = Holder.instance

        @JvmStatic
        fun getNativeAd(context: Context): NativeAd? {
            return getInstance().takeLoadedAd(context)
        }

        @JvmStatic
        fun getNativeAdFromActivity(activity: Activity): NativeAd? {
            return getInstance().takeLoadedAd(activity)
        }

        /**
         * Counts expired entries as well, since they leave the pool only when takeLoadedAd happens
         * to pick them.
         */
        @JvmStatic
        fun isEmpty(): Boolean {
            return getInstance().loadedAds.isEmpty()
        }

        /**
         * Does nothing when activity is null, so neither callback fires in that case; the default
         * isMuted of true starts video silent.
         */
        @JvmStatic
        fun loadNativeAd(activity: Activity?, adUnitId: String, onAdLoaded: (NativeAd) -> Unit, onAdFailedToLoad: () -> Unit, isMuted : Boolean = true) {
            // Set video options
            val videoOptions = VideoOptions.Builder()
                .setStartMuted(isMuted)
                .setCustomControlsRequested(true) // Enable custom video controls (pause, etc.)
                .build()

            // Set the video options in the native ad options
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            // Load the native ad
            if (activity != null) {
                AdLoader.Builder(activity, adUnitId).withNativeAdOptions(adOptions)
                    .forNativeAd { nativeAd ->
                        if (nativeAd != null) {
                            // Ads loaded here join the shared pool too, so getNativeAd can later
                            // return the same ad.
                            getInstance().loadedAds.add(Pair(nativeAd, System.currentTimeMillis()))
                            nativeAd.setOnPaidEventListener { value ->
                                AdjustHelper.trackNativeAdRevenue(nativeAd, value)
                            }
                            onAdLoaded(nativeAd)
                        }
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdImpression() {
                            FirebaseHelper.logEvent("native_ad_impr")
                        }

                        override fun onAdLoaded() {
                            FirebaseHelper.logEvent("native_ad_loaded")
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            // A failed load reports failure only when the pool is empty; otherwise
                            // the most recently added pooled ad goes to onAdLoaded and is logged
                            // as loaded.
                            if(getInstance().loadedAds.isEmpty()){
                                FirebaseHelper.logEvent("native_ad_failed_load")
                                onAdFailedToLoad()
                            }else{
                                val ad = getInstance().loadedAds.last().first
                                onAdLoaded(ad)
                                FirebaseHelper.logEvent("native_ad_loaded")
                            }
                        }
                    })
                    .build().loadAd(AdRequest.Builder().build())
            }
        }

    }

    /**
     * Counts load failures since the last successful load; storeLoadedAd sets it back to 0.
     */
    private var retryCount = 0
    private val maxRetries = 5
    private val loadedAds = ArrayList<Pair<NativeAd, Long>>()
    private val random = Random(System.currentTimeMillis())
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Returns null when the pool is empty or an exception is thrown. A picked ad that is still
     * fresh stays in the pool, so repeated calls can return the same ad.
     */
    private fun takeLoadedAd(context: Context): NativeAd? {
        synchronized(loadedAds) {
            try {
                var ad: NativeAd? = null
                if (loadedAds.isEmpty()) {
                    // The refill runs on the main thread 500 ms later, after this lock is
                    // released, and asks for only one ad.
                    mainHandler.postDelayed({
                        loadAds(context, 1)
                        FirebaseHelper.logEvent("load_more_native_ad")
                    }, 500)
                } else {
                    // With 3 pooled ads this draws index 0, 1 or 2 with equal chance.
                    val index = random.nextInt(0, loadedAds.size)
                    val element = loadedAds[index]
                    ad = element.first
                    // An ad loaded at time t and picked at t + 700000 ms is older than 600000 ms,
                    // so it is dropped and replaced; it is still returned this once.
                    if (System.currentTimeMillis() - element.second > AD_EXPIRY_MS) {
                        loadedAds.removeAt(index)
                        mainHandler.postDelayed({
                            loadAds(context, 1)
                            FirebaseHelper.logEvent("load_more_native_ad")
                        }, 500)
                    }
                }
                return ad
            }catch (e : Exception){
                return null
            }
        }
    }

    private fun loadAds(context: Context?, maxNativeAdToLoad: Int = NativeAdHolder.DEFAULT_AD_COUNT, isMuted : Boolean = true) {
        // A null or non-Activity context, such as an application context passed to preload, loads
        // nothing.
        if (context !is Activity) {
            return
        }

        val adUnitId = if (BLibInitializer.isDebug()) {
            "ca-app-pub-3940256099942544/2247696110"
        } else {
            // A resource id of 0 means no unit is configured; the load still runs with the
            // placeholder unit string after logging the event.
            if(BLibInitializer.instance.adNativeId != 0){
                context.getString(BLibInitializer.instance.adNativeId)
            }else{
                FirebaseHelper.logEvent("none_unit_native_ads")
                "none"
            }
        }

        // Set video options
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(isMuted)
            .setCustomControlsRequested(true) // Enable custom video controls (pause, etc.)
            .build()

        // Set the video options in the native ad options
        val nativeAdOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()
        val loader = AdLoader.Builder(context, adUnitId)
            .withNativeAdOptions(nativeAdOptions)
            .forNativeAd { ad: NativeAd? ->
                storeLoadedAd(
                    ad
                )
            }
            .withAdListener(object : AdListener() {

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // With maxRetries 5, failures 1 to 5 each start a new one-ad load while the
                    // pool is empty. The 6th failure in a row only logs, and no further retries
                    // start until a success resets the count.
                    retryCount++
                    if(retryCount > maxRetries){
                        FirebaseHelper.logEvent("native_ad_failed_load")
                    }else{
                        if (loadedAds.isEmpty()) {
                            // Retries always use the default count and muted video, whatever this
                            // call was given.
                            loadAds(context)
                            val bundle = Bundle()
                            bundle.putString("retry_time", "$retryCount")
                            FirebaseHelper.logEventWithParams("native_ad_retry_load", bundle)
                        }
                    }
                }

                override fun onAdImpression() {
                    FirebaseHelper.logEvent("native_ad_impr")
                }
            })
            .build()
        // Requests several ads in one call when more than one is wanted; otherwise it makes a
        // single-ad request.
        if (maxNativeAdToLoad > 1) {
            loader.loadAds(AdManagerAdRequest.Builder().build(), maxNativeAdToLoad)
        } else {
            loader.loadAd(AdManagerAdRequest.Builder().build())
        }
        FirebaseHelper.logEvent("load_native_ad")
    }

    private fun storeLoadedAd(ad: NativeAd?) {
        synchronized(loadedAds) {
            if (ad != null) {
                // Resetting here gives the next run of failures its full set of retries.
                retryCount = 0
                loadedAds.add(Pair(ad, System.currentTimeMillis()))
                ad.setOnPaidEventListener { value ->
                    AdjustHelper.trackNativeAdRevenue(ad, value)
                }
                FirebaseHelper.logEvent("native_ad_loaded")
            }
        }
    }

    object Holder {
        /**
         * Created once, on first access to Holder, and shared by every companion method.
         */
        val instance = NativeAdHolder()
    }
}
