/*
 * Tests the core library's ad and engagement helpers under Robolectric, each against a fresh
 * activity. The ad tests cover pacing and the one-on-screen limit of full-screen ads, loading,
 * disabling, native binding and app open ads. Rate and exit dialogs are driven through their
 * buttons, and the cross-promotion grid is fed by a local Python server that records clicks to a
 * file. Pacing is stepped past with backdateLastShown instead of waiting real time.
 */
package com.dallavan.core

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.idle
import com.alroren.entertainment.gun.simulator.resetProcessState
import com.dallavan.core.adv2.AdmobManager
import com.dallavan.core.adv2.AppOpenManager
import com.dallavan.core.adv2.BInterstitialAd
import com.dallavan.core.adv2.BRewardedInterstitialAd
import com.dallavan.core.adv2.BaseAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.Socket

@RunWith(RobolectricTestRunner::class)
class DallavanCoreTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        // Both shared instances are cleared first, AdmobManager's private static one by
        // reflection. This way a builder in one test does not hand back a manager or rate helper
        // left by another.
        resetProcessState()
        AppRate.INSTANCE = null
        AdmobManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * Builds a manager with both full-screen ids and the given pacing interval in seconds, then
     * loads and idles so that its ads are ready before a test shows one.
     */
    private fun manager(intervalSeconds: Int) = AdmobManager.AdmobBuilder(RuntimeEnvironment.getApplication())
        .setInterstitialId("interstitial").setRewardedId("rewarded").setIntervalSeconds(intervalSeconds).build()
        .also { it.loadAds(); idle() }

    @Test
    fun theAdManagerPacesInterstitialsAndNeverShowsTwoAtOnce() {
        val ads = manager(30)
        var dismissed = 0
        var failed = 0
        val listener = object : BInterstitialAd.OnAdListener() {
            override fun onAdDismissed() { dismissed++ }
            override fun onAdFailed() { failed++ }
        }
        // The manager itself is passed as the second argument of the rewarded show.
        assertTrue(ads.showRewarded(activity, ads))
        idle(100)
        // One full-screen ad is on screen. While the count is 1 an interstitial is refused, and
        // the failed count checked further down expects that refusal to reach onAdFailed.
        assertEquals(1, ads.activeCount)
        assertFalse("another full-screen ad while one shows", ads.showInterstitial(activity, listener))
        // 1500 ms is expected to be enough for the shown ad to close and bring the count back to
        // 0.
        idle(1500)
        assertEquals(0, ads.activeCount)

        ads.backdateLastShown(30_001) // the rewarded ad counted as shown
        // Last shown 30001 ms ago is just past the 30 s interval, so this show is allowed.
        assertTrue(ads.showInterstitial(activity, listener))
        idle(1500)
        assertEquals(1, dismissed)
        assertEquals("only the refusal while the rewarded ad showed", 1, failed)
        assertFalse("within the interval", ads.showInterstitial(activity, listener))
        ads.backdateLastShown(30_001)
        assertTrue(ads.showInterstitial(activity, listener))
        idle(1500)

        // A show that fails leaves no ad counted as on screen.
        ads.backdateLastShown(30_001)
        // The failure only arrives after the call, so showInterstitial still returns true, and the
        // idle lets it clear the on-screen count.
        MobileAds.failNextShow()
        assertTrue(ads.showInterstitial(activity, listener))
        idle()
        assertEquals(0, ads.activeCount)
    }

    @Test
    fun aRewardedInterstitialReportsItsLoad() {
        val loaded = mutableListOf<Any>()
        // Only a rewarded interstitial id is set, so the callback below should see that ad type
        // among what loads.
        val ads = AdmobManager.AdmobBuilder(RuntimeEnvironment.getApplication()).setRewardedInterstitialId("ri").build()
        ads.setCallback(object : BaseAd.IAdCallback {
            override fun onAdLoaded(ad: Any) { loaded += ad }
            override fun onAdFailedToLoad(ad: Any, errorCode: Int) {}
            override fun onAdShown(ad: Any) {}
            override fun onAdFailedToShow(message: String) {}
            override fun onAdClosed(ad: Any) {}
            override fun onUserEarnedReward() {}
        })
        ads.loadAds()
        idle()
        assertTrue(loaded.any { it is BRewardedInterstitialAd })
    }

    @Test
    fun disabledAdsAreNeitherLoadedNorShown() {
        BaseAd.disableAds(activity)
        val ads = manager(0)
        // Nothing loads while ads are disabled, so the ad is not ready and the show is refused
        // even with a zero interval.
        assertFalse(ads.showInterstitial(activity, null))
        assertFalse(ads.isInterstitialReady())
        // Ads are switched back on at the end of the test.
        BaseAd.enableAds(activity)
    }

    @Test
    fun theRateDialogFollowsLaunchesAndLaterAndNever() {
        val prefs = activity.getSharedPreferences("com.dallavan.core.rate", 0)
        val rate = BRateApp.Builder(activity, null as OnRateListener?).build() // the first launch
        // With a minimum of 2 launches, showRate refuses until onAppLaunch brings the count to
        // two.
        AppRate.getInstance(activity).setMinLaunchTimes(2)
        assertFalse(rate.showRate())
        AppRate.getInstance(activity).onAppLaunch()
        assertTrue(rate.showRate())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.Q0).performClick() // later
        assertFalse("reminded later", rate.showRate())

        // Removing last_prompt_time from the rate preferences lifts the delay that "later" set, so
        // the dialog can show again.
        prefs.edit().remove("last_prompt_time").apply()
        assertTrue(rate.showRate())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.S0).performClick() // never
        // The key is removed again, so the refusal that follows can come only from the "never"
        // choice.
        prefs.edit().remove("last_prompt_time").apply()
        assertFalse("never again", rate.showRate())
    }

    @Test
    fun theExitDialogAsksAndConfirmingExits() {
        var exited = false
        val rate = BRateApp.Builder(activity, object : OnRateListener { override fun onExit() { exited = true } }).build()
        assertTrue(rate.showExitDialog())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.V0).performClick()
        assertTrue(exited)
        // Confirming both calls onExit and dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theCrossPromotionGridComesFromTheServerAndAClickIsRecorded() {
        // Only a free path is wanted, so the file is deleted; the wait below then treats its
        // existence as the sign of a recorded click.
        val clicks = File.createTempFile("clicks", ".jsonl").apply { delete() }
        // Runs the click-recording server on port 8765 with the clicks path in its environment. It
        // is destroyed in finally, so a failed assertion does not leave the process running.
        val server = ProcessBuilder("python3", "stubs/crossapps/server.py", "8765")
            .apply { environment()["CROSSAPPS_CLICKS"] = clicks.path }.inheritIO().start()
        try {
            // The server process starts asynchronously, so this polls until a TCP connect
            // succeeds.
            waitFor { runCatching { Socket("127.0.0.1", 8765).close() }.isSuccess }
            CrsDialogFragment.fetchAppsToCache(activity)
            BUtils.showCrossDialog(activity.supportFragmentManager)
            // The apps arrive asynchronously, so the looper is idled in 50 ms steps until the
            // dialog holds three of them.
            waitFor { idle(50); (activity.supportFragmentManager.findFragmentByTag("CrsDialogFragment") as CrsDialogFragment?)?.apps?.size == 3 }
            val dialog = activity.supportFragmentManager.findFragmentByTag("CrsDialogFragment") as CrsDialogFragment
            assertEquals(listOf("Air Horn", "Drum Pad", "Fan Page"), dialog.apps.map { it.title })

            val grid = dialog.requireView().findViewById<GridView>(R.id.v2)
            // Clicking the first cell is expected to send its bundle id to the server as one JSON
            // line and to open that app's store listing.
            grid.performItemClick(null, 0, 0)
            waitFor { clicks.exists() && clicks.readText().isNotBlank() }
            assertEquals("{\"bundle_id\": \"com.example.airhorn\"}", clicks.readText().trim())
            val store = shadowOf(activity).nextStartedActivity
            assertTrue(store.dataString!!.contains("com.example.airhorn"))
        } finally {
            server.destroy()
        }
    }

    /**
     * Polls the condition every 50 ms on the test thread and throws IllegalStateException from
     * check once 10 s have passed. Each call of the condition may itself advance the looper, as
     * the grid test does.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    @Test
    fun shareAndStoreIntents() {
        BUtils.shareApp(activity, "Gun Simulator")
        // A share goes through a chooser whose EXTRA_INTENT holds the ACTION_SEND intent, with the
        // package name in its text.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val inner = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, inner.action)
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT)!!.contains(activity.packageName))

        BUtils.openOwnStoreListing(activity)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.contains(activity.packageName))
    }

    @Test
    fun nativeAdsAreBoundIntoTheirLayoutAndPooled() {
        val container = FrameLayout(activity)
        var loaded = false
        // Once an ad loads, a NativeAdView is expected as the container's first child, with the
        // ad's headline bound into its headline view.
        val helper = AdmobNativeHelper.Builder(activity).setAdUnitId("native").setContainer(container).build()
        helper.setListener(object : AdmobNativeHelper.OnNativeAdListener {
            override fun onAdFailedToLoad(errorCode: Int) {}
            override fun onNativeAdLoaded() { loaded = true }
        })
        helper.requestAd()
        idle()
        assertTrue(loaded)
        val ad = container.getChildAt(0) as NativeAdView
        assertEquals(ad.nativeAd.headline, (ad.headlineView as TextView).text.toString())

        // A preloaded ad: none yet, so the view is hidden and a load starts; the next call binds it.
        AdmobManager.AdmobBuilder(RuntimeEnvironment.getApplication()).setNativeId("native").build()
        val preloaded = LayoutInflater.from(activity).inflate(R.layout.V, null) as NativeAdView
        BUtils.showPreloadedNativeAd(activity, preloaded, false)
        assertEquals(View.GONE, preloaded.visibility)
        idle()
        BUtils.showPreloadedNativeAd(activity, preloaded, false)
        assertEquals(View.VISIBLE, preloaded.visibility)
        assertEquals(preloaded.nativeAd.headline, (preloaded.headlineView as TextView).text.toString())
    }

    @Test
    fun anAppOpenAdShowsOnceLoadedAndReportsItsDismissal() {
        val appOpen = AppOpenManager(RuntimeEnvironment.getApplication(), "app-open")
        var dismissed = false
        appOpen.setListener(object : AppOpenManager.OnAppOpenAdListener {
            override fun onAdDismissed() { dismissed = true }
        })
        appOpen.setAdManager(manager(0))
        // No ad has been loaded yet, so showAd refuses at once.
        assertFalse(appOpen.showAd(activity))
        appOpen.loadAd()
        idle()
        assertTrue(appOpen.isAdAvailable())
        assertTrue(appOpen.showAd(activity))
        idle(1500)
        assertTrue(dismissed)

        // A show that fails is reported as closed, and a fresh ad is loaded.
        dismissed = false
        MobileAds.failNextShow()
        assertTrue(appOpen.showAd(activity))
        idle()
        assertTrue(dismissed)
        assertTrue(appOpen.isAdAvailable())
    }
}
