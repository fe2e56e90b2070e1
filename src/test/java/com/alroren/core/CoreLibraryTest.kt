/*
 * Robolectric tests of the core library's ads, consent, revenue tracking, push work and small
 * utilities, run against the app's own resources and layouts. Before each test, resetProcessState
 * empties the process-wide singletons and a fresh Activity is built with BPrefs set up on it, so
 * counters and caches don't carry over between tests. Each test calls a library entry point and
 * then idle, so main-looper and background work can finish. It then checks the events logged to
 * Firebase Analytics, the entries recorded by Adjust, the ad network SDKs' state and its own
 * listener counts. Two tests reach NativeAdHolder's private loadedAds pool by reflection. Remote
 * Config values are seeded by writing its activated preferences file before FirebaseApp starts.
 */
package com.alroren.core

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.adjust.sdk.Adjust
import com.alroren.core.bads.AdReport
import com.alroren.core.bads.AdmobOpenApp
import com.alroren.core.bads.BInterstitialAd
import com.alroren.core.bads.BInterstitialAdLoadCallback
import com.alroren.core.bads.BRewardedAd
import com.alroren.core.bads.FullNativeAd
import com.alroren.core.bads.NativeAdHolder
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.core.bads.unity.BannerUnityAdHelper
import com.alroren.core.fcm.MyWorker
import com.alroren.core.listeners.BListenerSingleton
import com.alroren.core.listeners.IActivityListener
import com.alroren.core.ump.UMP
import com.alroren.core.utils.AdNetworkUtils
import com.alroren.core.utils.AdjustHelper
import com.alroren.core.utils.BPrefs
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.core.utils.VipHelper
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.ads.NativeAdHelper
import com.alroren.entertainment.gun.simulator.fcm.MyFirebaseMessagingService
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.resetProcessState
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.mediationsdk.IronSource
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.UnityAds
import com.unity3d.ads.metadata.MetaData
import com.unity3d.services.banners.BannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CoreLibraryTest {
    private lateinit var activity: Activity
    /**
     * A getter, so each assertion reads the events logged up to that moment.
     */
    private val events get() = FirebaseAnalytics.getInstance(activity).loggedEvents

    @Before
    fun start() {
        // Runs before the activity is built, so its setup sees cleared singletons rather than
        // another test's state.
        resetProcessState()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BPrefs.initPrefs(activity)
    }

    @Test
    fun initBLibStartsTheNetworksWithTheStoredConsentAndLoadsAds() {
        var initDone = false
        // The game id and SDK key passed here are the ones the asserts below read back from
        // UnityAds and AppLovinSdk. The lambda records that init finished.
        BLibInitializer.initBLib(activity, false, "unity-game", true, { initDone = true }, "sdk-key")
        var fetched = false
        BLibInitializer.initRemoteConfig(activity, R.xml.remote_config_defaults) { fetched = true }
        // One idle lets both the init callback and the Remote Config fetch finish before the
        // asserts.
        idle()
        assertTrue(initDone)
        assertTrue(fetched)
        assertEquals("true", RemoteConfigHelper.getString("show_lang"))
        assertTrue(AppLovinSdk.getInstance("sdk-key", AppLovinSdkSettings(activity), activity).isInitialized)
        assertEquals(true, IronSource.getConsent())
        assertEquals(true, MetaData.committed("gdpr.consent"))
        assertTrue(events.contains("blib_init_done"))
        // Init is expected to have loaded the smart interstitial as well.
        assertTrue(SmartInterstitialAd.instance.isAdLoaded())
        assertTrue(UnityAds.isInitialized())
        assertEquals("unity-game", UnityAds.getGameId())
        assertTrue(UnityAds.isTestMode())
    }

    @Test
    fun theSmartInterstitialShowsOncePerIntervalAndNeverForPremium() {
        // Loaded first so that the first show finds an ad ready.
        SmartInterstitialAd.loadAd(activity)
        idle()
        var shown = 0
        var closed = 0
        val listener = object : AdListener() {
            // Here onAdLoaded counts shows and onAdClosed counts calls that finished, shown or
            // not.
            override fun onAdLoaded() { shown++ }
            override fun onAdClosed() { closed++ }
        }
        UniversalAdFactory.showInterstitial(activity, "test", listener)
        idle(1500)
        assertEquals(1, shown)
        assertEquals(1, closed)

        UniversalAdFactory.showInterstitial(activity, "test", listener) // within the interval
        idle(1500)
        // A call skipped inside the interval still reports a close: the show count stays at 1
        // while closes go to 2.
        assertEquals(1, shown)
        assertEquals(2, closed)

        // Moves the last show far into the past, so the interval is not what blocks the next call;
        // only isPremium does, giving 1 show and 3 closes.
        SmartInterstitialAd.setLastShownTime(1)
        UniversalAdFactory.forceShowInterstitial(activity, listener, isPremium = true)
        idle(1500)
        assertEquals(1, shown)
        assertEquals(3, closed)
    }

    @Test
    fun aBInterstitialRetriesAFailedLoadAndShows() {
        // The first load fails, so the loaded callback can only fire after the retry, which logs
        // AdmobInter_retry_load.
        MobileAds.failNextLoad()
        var loaded: BInterstitialAd? = null
        BInterstitialAd.load(activity, object : BInterstitialAdLoadCallback {
            override fun onAdLoaded(bInterstitialAd: BInterstitialAd, adManagerInterstitialAd: AdManagerInterstitialAd) {
                loaded = bInterstitialAd
            }
        })
        idle()
        assertTrue(events.contains("AdmobInter_retry_load"))
        val steps = mutableListOf<String>()
        // loaded!! fails the test if the retry never delivered an ad.
        loaded!!.show(activity, object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { steps += "shown" }
            override fun onAdImpression() { steps += "impression" }
            override fun onAdDismissedFullScreenContent() { steps += "dismissed" }
        })
        idle(1500)
        assertEquals(listOf("shown", "impression", "dismissed"), steps)
        // Showing the ad also records ad revenue with Adjust.
        assertTrue(Adjust.getRecorded().any { it.startsWith("ad_revenue") })
    }

    @Test
    fun showBInterstitialLoadsShowsAndDismissesTheLoadingDialog() {
        var dialogDismissed = false
        var showed = false
        // Of the two trailing lambdas, the first records that the loading dialog was dismissed and
        // the second does nothing.
        UniversalAdFactory.showBInterstitial(activity, object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() { showed = true }
        }, { dialogDismissed = true }, {})
        idle(1500)
        assertTrue(dialogDismissed)
        assertTrue(showed)
    }

    @Test
    fun aBannerIsPlacedLoadedAndCounted() {
        // The app turns collapsible banners off.
        assertFalse(BLibInitializer.instance.useCollapsibleBanner)
        val container = FrameLayout(activity)
        // A collapsible banner is requested even though the app turns them off; the test only
        // needs a banner back and an AdView placed in the container.
        assertNotNull(UniversalAdFactory.createBannerAd(activity, container, isCollapsible = true))
        idle()
        assertTrue(container.getChildAt(0) is AdView)
        assertTrue(events.contains("admob_banner_impr"))
        // For a premium user nothing is created, and the call returns null.
        assertEquals(null, UniversalAdFactory.createBannerAd(activity, FrameLayout(activity), isPremium = true))
    }

    @Test
    fun nativeAdsArePooledAndAnExpiredOneIsDropped() {
        NativeAdHolder.preload(activity)
        idle()
        val ad = NativeAdHolder.getNativeAd(activity)
        assertNotNull(ad)
        // Reads the private pool as a list of (ad, load time) pairs.
        val pool = NativeAdHolder::class.java.getDeclaredField("loadedAds").apply { isAccessible = true }
            .get(NativeAdHolder.getInstance()) as ArrayList<Pair<NativeAd, Long>>
        // Stamps every entry 1 ms past AD_EXPIRY_MS, so all of them count as expired. The next
        // call still returns an ad, and the pool is one entry shorter: with 3 entries, 2 remain.
        pool.replaceAll { it.first to System.currentTimeMillis() - NativeAdHolder.AD_EXPIRY_MS - 1 }
        val before = pool.size
        assertNotNull(NativeAdHolder.getNativeAd(activity))
        assertEquals(before - 1, pool.size)
    }

    @Test
    fun aRewardedAdFlagsTheEarnedReward() {
        var rewarded: BRewardedAd? = null
        // The trailing lambda receives the shown BRewardedAd; its reward flag is checked after
        // 1500 ms of idling.
        UniversalAdFactory.showRewardedAd(activity, object : FullScreenContentCallback() {}) { rewarded = it }
        idle(1500)
        assertTrue(rewarded!!.userEarnedReward)
    }

    @Test
    fun anAppOpenAdReportsItsLoadAndClose() {
        val reports = mutableListOf<AdReport>()
        var loaded: AdmobOpenApp? = null
        val listener = object : AdmobOpenApp.AppOpenListener {
            override fun onAdLoaded(admobOpenApp: AdmobOpenApp?) { loaded = admobOpenApp }
            override fun onAdFailedToLoad(admobOpenApp: AdmobOpenApp?) {}
            override fun onOpenAdClosed(admobOpenApp: AdmobOpenApp?, adReport: AdReport) { reports += adReport }
        }
        // The first ad is stored by onAdLoaded and shown after idling; its close adds
        // ON_AD_CLOSED.
        AdmobOpenApp.create(activity, listener)
        idle()
        loaded!!.showAd(activity)
        idle(1500)
        // Shown at once from its loaded callback, the ad still reports its close.
        AdmobOpenApp.create(activity, object : AdmobOpenApp.AppOpenListener by listener {
            override fun onAdLoaded(admobOpenApp: AdmobOpenApp?) { admobOpenApp!!.showAd(activity) }
        })
        // The second listener delegates to the first through `by listener`, so its close still
        // reaches reports as the second ON_AD_CLOSED.
        idle(1500)
        // A premium create reports APP_IS_PREMIUM without any idling, which makes the third entry.
        AdmobOpenApp.create(activity, listener, isPremium = true)
        assertEquals(listOf(AdReport.ON_AD_CLOSED, AdReport.ON_AD_CLOSED, AdReport.APP_IS_PREMIUM), reports)
    }

    @Test
    fun aUnityBannerLoads() {
        val container = FrameLayout(activity)
        BannerUnityAdHelper(container).loadBanner(activity)
        idle()
        // The Unity BannerView is added to the container given to the helper's constructor.
        assertTrue(container.getChildAt(0) is BannerView)
        assertTrue(events.contains("unity_banner_loaded"))
    }

    @Test
    fun applyAllConsentPushesARefusalToEveryNetwork() {
        // With UMP consent marked as not obtained, applyAllConsent must push a refusal: false to
        // IronSource, 0 to MBridge, no consent to AppLovin.
        BPrefs.setUmpObtained(false)
        UMP.applyAllConsent(activity)
        assertEquals(false, IronSource.getConsent())
        assertEquals(0, MBridgeSDKFactory.getMBridgeSDK().consentStatus)
        assertFalse(AppLovinPrivacySettings.hasUserConsent(activity))
    }

    @Test
    fun revenueAndPurchasesReachAdjust() {
        AdjustHelper.trackAdRevenue("admob_sdk", 0.01)
        AdjustHelper.trackIapRevenueEvent("abc123", 1.99)
        val recorded = Adjust.getRecorded()
        // Adjust records each call as a string, so the checks match the text: source and amount
        // for ad revenue; token, amount and USD for the purchase.
        assertTrue(recorded.any { it.startsWith("ad_revenue admob_sdk 0.01") })
        assertTrue(recorded.contains("event abc123 1.99 USD"))
    }

    @Test
    fun utilitiesKeepTheirCountsAndListeners() {
        var notified = 0
        // The listener is stored under key "a". Removing that key before the second notify keeps
        // the count at 1.
        BListenerSingleton.addListener("a", object : IActivityListener { override fun onActivity() { notified++ } })
        BListenerSingleton.notifyAllListeners()
        BListenerSingleton.removeGlobalListener("a")
        BListenerSingleton.notifyAllListeners()
        assertEquals(1, notified)

        // No free use is stored at first, so consuming fails; after one addFreeUse, consuming
        // succeeds.
        assertFalse(VipHelper.consumeFreeUse(activity))
        VipHelper.addFreeUse(activity)
        assertTrue(VipHelper.consumeFreeUse(activity))

        AdNetworkUtils.resumeAdNetworks(activity)
        assertTrue(IronSource.isResumed())
        AdNetworkUtils.pauseAdNetworks(activity)
        assertFalse(IronSource.isResumed())
    }

    @Test
    fun aPushServiceSchedulesItsWorkAndFetchesItsToken() {
        // The manifest's startup provider initializes WorkManager on a phone; Robolectric does not
        // run it, so the test does what it does.
        WorkManager.initialize(activity, Configuration.Builder().build())
        // create() runs the service's onCreate before the calls below.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.scheduleWork()
        idle()
        // The work is looked up by the tag MyWorker's class name, and exactly one request is
        // expected.
        val work = WorkManager.getInstance(activity).getWorkInfosByTag(MyWorker::class.java.name).get()
        assertEquals(1, work.size)

        // Clearing the log first means only lines written by fetchToken can match.
        ShadowLog.clear()
        service.fetchToken()
        idle()
        assertTrue(ShadowLog.getLogsForTag(service.TAG).any { it.msg.startsWith("obtainToken = ") })
    }

    @Test
    fun aFullNativeAdLoadsAndTheAppBindsPooledAdsWhenAllowed() {
        var full: NativeAd? = null
        FullNativeAd.loadNativeAd(activity, "native", { full = it }, {})
        idle()
        assertNotNull(full)

        // Remote Config turned has_native_ad on at an earlier launch, and the pool holds ads: the
        // app's helper binds a pooled ad into its layout.
        activity.getSharedPreferences("firebase_remote_config_activated", 0).edit().putString("has_native_ad", "true").commit()
        // FirebaseApp starts after the seeding, so Remote Config reads has_native_ad as already
        // activated.
        FirebaseApp.initializeApp(activity)
        NativeAdHolder.preload(activity)
        idle()
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_native_big, null) as NativeAdView
        var loaded = false
        NativeAdHelper.showAd(activity, view, true, object : NativeAdHelper.OnNativeAdListener {
            override fun onNativeAdLoaded() { loaded = true }
            override fun onAdFailedToLoad(errorCode: Int) {}
        })
        assertTrue(loaded)
        assertEquals(View.VISIBLE, view.visibility)
        // The headline of the bound ad is shown in the layout's headline view.
        assertEquals(view.nativeAd.headline, (view.headlineView as TextView).text.toString())

        // A helper placed in a container tells its listener once per ad, pooled or fresh.
        var told = 0
        val counting = object : NativeAdHelper.OnNativeAdListener {
            override fun onNativeAdLoaded() { told++ }
            override fun onAdFailedToLoad(errorCode: Int) {}
        }
        // The first helper takes an ad from the pool; the pool is then emptied by reflection, so
        // the second helper must load a fresh ad. Both report once, making 2.
        NativeAdHelper(activity, FrameLayout(activity), R.layout.layout_native_big, counting)
        (NativeAdHolder::class.java.getDeclaredField("loadedAds").apply { isAccessible = true }
            .get(NativeAdHolder.getInstance()) as ArrayList<*>).clear()
        NativeAdHelper(activity, FrameLayout(activity), R.layout.layout_native_big, counting)
        idle()
        assertEquals(2, told)
    }

    @Test
    fun theIaaTacticsSettingLetsAnInterstitialThroughTheInterval() {
        // Remote Config activated iaa_tatics = 99 on an earlier launch: every device up to API 99.
        activity.getSharedPreferences("firebase_remote_config_activated", 0).edit().putString("iaa_tatics", "99").commit()
        // FirebaseApp starts after iaa_tatics is seeded, so the setting is read on this launch.
        FirebaseApp.initializeApp(activity)
        SmartInterstitialAd.loadAd(activity)
        idle()
        var shown = 0
        val listener = object : AdListener() { override fun onAdLoaded() { shown++ } }
        repeat(2) {
            // A 60000 ms interval would block the second call; with the setting, both calls show,
            // giving 2 shows and the iaa_tatic_optimized event.
            UniversalAdFactory.showInterstitialWithInterval(activity, listener, interval = 60_000)
            idle(1500)
        }
        assertEquals(2, shown)
        assertTrue(events.contains("iaa_tatic_optimized"))
    }
}
