/*
 * Holds process-wide ad settings in one lazily created instance and runs the library's one-time
 * startup. BTBApp.onCreate fills the ad unit resource ids, banner flag and app id on instance, and
 * initBLib later reads those ids. initBLib stores the debug and Unity settings, applies consent,
 * starts AppLovin, Unity Ads and the ad factory, and logs a Firebase event. Only after all of that
 * does it mark itself initialized. Remote config, consent requests and logConfig are separate
 * entry points that never touch that flag.
 */
package com.alroren.core

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.alroren.core.bads.unity.UnityAdsInitialization
import com.alroren.core.logger.BLog
import com.alroren.core.ump.UMP
import com.alroren.core.utils.BPrefs
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.core.utils.StringUtils
import com.alroren.core.utils.UMPController
import com.google.android.gms.ads.initialization.InitializationStatus
import java.util.concurrent.atomic.AtomicBoolean

class BLibInitializer {

    companion object {
        // Lazy instance accessor.
        @JvmStatic
        val instance: BLibInitializer
            get() = Holder.INSTANCE

        @JvmStatic
        fun initAppLovin(context: Context, sdkKey: String) {
            // The SDK's configuration result is used only to trigger onAppLovinInitDone, which
            // logs a Firebase event and ignores the configuration it receives.
            AppLovinSdk.getInstance(sdkKey, AppLovinSdkSettings(context), context)
                .initializeSdk(::onAppLovinInitDone)
        }

        private fun onAppLovinInitDone(configuration: AppLovinSdkConfiguration) {
            FirebaseHelper.logEvent("applovin_sdk_init_done")
        }

        // Initializes the BLib with Unity ads and supports optional AppLovin SDK key.
        @JvmStatic
        fun initBLib(
            context: Activity,
            isDebug: Boolean,
            unityGameId: String,
            unityTestMode: Boolean,
            onInitDone: (InitializationStatus) -> Unit,
            appLovinSdkKey: String = LibConst.appLovinSdkKey // Default AppLovin SDK key.
        ) {
            // A call returns here only after an earlier call has reached the end, because
            // initialized is set true as the very last step.
            if (instance.initialized.get()) return

            BPrefs.initPrefs(context)
            // These stored values are what isDebug and logConfig report later.
            instance.debugMode.set(isDebug)
            instance.unityGameId = unityGameId
            instance.unityTestMode = unityTestMode

            // Apply consent settings.
            UMP.applyAllConsent(context)

            // init AppLovin SDK
            initAppLovin(context, appLovinSdkKey)

            // Start Unity Ads with the given game id and test mode
            UnityAdsInitialization.getInstance().initialize(context, unityGameId, unityTestMode)

            // Initialize ad factory
            UniversalAdFactory.initialize(
                context,
                unityGameId,
                unityTestMode,
                onInitDone
            )

            BLog.logInfo("Init BLib Core Done, isDebug = $isDebug, unity game id = $unityGameId, unity test mode = $unityTestMode")

            val bundle = Bundle()
            bundle.putString("is_debug", isDebug.toString())
            bundle.putString("unity_game_id", unityGameId.toString())
            bundle.putString("unity_test_mode", unityTestMode.toString())
            bundle.putString("applovin_sdk", appLovinSdkKey.toString())

            // The ad id fields hold string resource ids, which stay 0 until BTBApp.onCreate sets
            // them, so getStringSafe resolves each one to its text before it is logged.
            bundle.putString("admob_id_banner", StringUtils.getStringSafe(context, instance.adBannerId))
            bundle.putString("admob_id_app_open", StringUtils.getStringSafe(context, instance.adAppOpenId))
            bundle.putString("admob_id_full", StringUtils.getStringSafe(context, instance.adInterstitialId))
            bundle.putString("admob_id_native", StringUtils.getStringSafe(context, instance.adNativeId))
            bundle.putString("admob_id_rewarded", StringUtils.getStringSafe(context, instance.adRewardedId))
            FirebaseHelper.logEventWithParams("blib_init_done", bundle)

            // Setting the flag last means a call that throws partway leaves it false, so the next
            // call runs the whole sequence again.
            instance.initialized.set(true)
        }

        // Initializes remote configuration.
        @JvmStatic
        fun initRemoteConfig(
            activity: Activity?,
            remoteCfgDefaultResId: Int,
            onFetched: () -> Unit
        ) {
            // The log line below is written as soon as fetchAndActivate returns, whenever
            // onFetched itself runs.
            RemoteConfigHelper.fetchAndActivate(activity, remoteCfgDefaultResId, onFetched)
            BLog.logInfo("Init Remote Config Done")
        }

        // Initializes user consent.
        @JvmStatic
        fun initConsent(activity: Activity?) {
            // Each call builds a new UMPController and passes the possibly null activity on
            // unchanged.
            UMPController(activity).requestConsentInfo()
        }

        @JvmStatic
        fun isDebug() : Boolean {
            // This reads false until initBLib has stored the caller's flag.
            return instance.debugMode.get()
        }

        // Prints current configuration.
        @JvmStatic
        fun logConfig() {
            BLog.logInfo("isDebug = ${instance.debugMode.get()}, unity game id = ${instance.unityGameId}, unity test mode = ${instance.unityTestMode}")

            // These print the raw resource id numbers, unlike initBLib, which resolves them to
            // strings.
            BLog.logInfo("Admob Interstitial Ad Unit = ${instance.adInterstitialId}")
            BLog.logInfo("Admob Banner Ad Unit = ${instance.adBannerId}")
            BLog.logInfo("Admob Rewarded Ad Unit = ${instance.adRewardedId}")

            BLog.logInfo("interAdIntervalTime = ${instance.interAdIntervalTime}")
            BLog.logInfo("forceAdIntervalTime = ${instance.forceAdIntervalTime}")
            BLog.logInfo("extraTimeToShowAd = ${instance.extraTimeToShowAd}")
            BLog.logInfo("useCollapsibleBanner = ${instance.useCollapsibleBanner}")
        }
    }

    // Ad unit IDs for Admob
    var adInterstitialId: Int = 0
    var adBannerId: Int = 0
    var adNativeId: Int = 0
    var adRewardedId: Int = 0
    var adAppOpenId: Int = 0

    // Configuration for ad intervals.
    var interAdIntervalTime: Long = 20_000
    /**
     * Nothing in this class changes these defaults; they are public so callers can set them, and
     * logConfig prints them.
     */
    var forceAdIntervalTime: Long = 20_000
    var extraTimeToShowAd: Long = 20_000
    var useCollapsibleBanner: Boolean = true

    // Unity Ads configuration.
    private var unityGameId: String = "-"
    /**
     * unityGameId starts as "-" and keeps that value until initBLib overwrites both fields.
     */
    private var unityTestMode: Boolean = false

    // App id supplied by the application.
    var appId: String? = null

    // Flags to track initialization and debug mode.
    private val initialized = AtomicBoolean(false)
    /**
     * Atomic so that any thread sees the latest value; initialized guards initBLib and debugMode
     * backs isDebug.
     */
    private val debugMode = AtomicBoolean(false)

    // Private object to hold the singleton instance.
    private object Holder {
        // The nested object is initialized on first access, so the single instance is created the
        // first time instance is read.
        val INSTANCE = BLibInitializer()
    }
}
