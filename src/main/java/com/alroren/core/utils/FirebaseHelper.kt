/*
 * Wraps Firebase Analytics behind static helpers that log named events, optionally with a Bundle
 * of parameters. All logging goes through one lazily created instance held by Holder. That
 * instance's analytics client exists only after init(context) is called; before then, events are
 * dropped and only the debug logcat line is written. The named helpers each log a fixed event
 * name, and logAdImpression builds the parameter bundle for an "ad_impression" event.
 */
package com.alroren.core.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.alroren.core.BLibInitializer
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseHelper {
    companion object {
        @JvmStatic
        val instance: FirebaseHelper
            get() = Holder.instance

        @JvmStatic
        fun logEvent(eventName: String) {
            instance.analytics?.logEvent(eventName, null)
            // Logcat output appears only when BLibInitializer.isDebug() returns true, under the
            // tag "tttt".
            if(BLibInitializer.isDebug()) Log.d("tttt", "firebase logEvent $eventName")
        }

        @JvmStatic
        fun logEventWithParams(eventName: String, param: Bundle?) {
            instance.analytics?.logEvent(eventName, param)
            if(BLibInitializer.isDebug()) Log.d("tttt", "firebase logEvent $eventName - $param")
        }

        /**
         * The platform is always "Unity" and the currency always "USD", whatever the caller
         * passes; revenue goes under the "value" key.
         */
        @JvmStatic
        fun logAdImpression(adSource: String, adFmt: String, adUnitId: String, revenue: Double) {
            val params = Bundle()
            params.putString("ad_platform", "Unity")
            params.putString("ad_source", adSource)
            params.putString("ad_format", adFmt)
            params.putString("ad_unit_name", adUnitId)
            params.putDouble("value", revenue)
            params.putString("currency", "USD")
            logEventWithParams("ad_impression", params)
        }

        fun logAdmobBannerClicked() {
            logEvent("admob_banner_clicked")
        }

        fun logAdmobBannerLoadFailed() {
            logEvent("admob_banner_load_failed")
        }

        fun logAdmobBannerImpression() {
            logEvent("admob_banner_impr")
        }

        fun logUnityBannerClicked() {
            logEvent("unity_banner_clicked")
        }

        fun logUnityBannerLoadFailed() {
            logEvent("unity_banner_load_failed")
        }

        fun logUnityBannerLoaded() {
            logEvent("unity_banner_loaded")
        }

        @JvmStatic
        fun logScreenSplash() {
            // Resolves to "screen_splash" through EventName.
            logEvent(EventName.getName())
        }

        fun logUnityFullAdClicked() {
            logEvent("unity_full_ad_clicked")
        }

        fun logUnityFullAdImpression() {
            logEvent("unity_full_ad_impr")
        }

        fun logUnityFullAdLoadFailed() {
            logEvent("unity_full_ad_load_failed")
        }

        fun logUnityFullAdLoaded(placementId: String) {
            logEvent("unity_full_ad_loaded")
        }

        fun logUnityFullAdShowFailed() {
            logEvent("unity_full_ad_show_failed")
        }
    }

    /**
     * Kotlin initializes a nested object on first access, so the single FirebaseHelper is created
     * the first time instance is read.
     */
    object Holder {
        val instance: FirebaseHelper = FirebaseHelper()
    }

    object EventName {
        fun getName(): String {
            return SPLASH_SCREEN_EVENT
        }

        private const val SPLASH_SCREEN_EVENT = "screen_splash"
    }

    private var analytics: FirebaseAnalytics? = null

    private var context: Context? = null
    /**
     * Stores the context and creates the analytics client; calling it again replaces both.
     */
    fun init(context: Context) {
        this.context = context
        analytics = FirebaseAnalytics.getInstance(context)
    }
}
