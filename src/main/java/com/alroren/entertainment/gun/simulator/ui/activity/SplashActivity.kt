/*
 * Runs the launch screen: it sets the ad unit ids and starts the ad library, fetches remote
 * config, sets up preferences, requests consent, and schedules a data load and an interstitial
 * load on the shared handler. Whether the ad loads or fails, handleBInterstitialAdLoaded is
 * reached. It waits out the rest of the minimum splash time, then opens LanguageActivity or
 * MainActivity according to remote config. It shows the ad if one loaded and finishes this
 * activity.
 */
package com.alroren.entertainment.gun.simulator.ui.activity

import android.content.Intent
import com.alroren.core.BLibInitializer
import com.alroren.core.bads.BInterstitialAd
import com.alroren.core.bads.BInterstitialAdLoadCallback
import com.alroren.core.logger.BLog
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.core.utils.UMPController
import com.alroren.entertainment.gun.ext.getAdInterval
import com.alroren.entertainment.gun.ext.getExtraAdInterval
import com.alroren.entertainment.gun.ext.getForceAdInterval
import com.alroren.entertainment.gun.ext.isShowLang
import com.alroren.entertainment.gun.ext.isUseCollapsibleBanner
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.SplashFragmentBinding
import com.alroren.entertainment.gun.simulator.utils.AdsCallbackSingleton
import com.alroren.entertainment.gun.simulator.utils.GunUtils
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

class SplashActivity : BaseActivity<SplashFragmentBinding>() {

    /**
     * Set at the start of initView; handleBInterstitialAdLoaded measures how long the splash has
     * been up from this value.
     */
    private var startTime: Long = 0
    /**
     * Minimum time in milliseconds the splash stays up before navigation.
     */
    private val adDelay: Long = 3500

    override fun createBinding(): SplashFragmentBinding {
        return SplashFragmentBinding.inflate(layoutInflater)
    }

    private fun initAds() {
        // The ad unit ids are given as string resource ids and are assigned before initBLib is
        // called below.
        BLibInitializer.instance.adBannerId = R.string.banner_ad_id
        BLibInitializer.instance.adInterstitialId = R.string.interstitial_ad_id
        BLibInitializer.instance.adRewardedId = R.string.rewarded_ad_id
        BLibInitializer.instance.adNativeId = R.string.native_ad_id
        BLibInitializer.instance.adAppOpenId = R.string.app_open_ad_id

        BLibInitializer.initBLib(
            this,
            false,
            "YOUR_APP_ID",
            false,
            {},
            "YOUR_SDK_KEY"
        )
    }

    private fun initRemoteConfig() {
        // The callback copies the fetched ad interval settings and the collapsible banner flag
        // into the shared library instance; until it runs, those fields keep whatever they held
        // before.
        BLibInitializer.initRemoteConfig(this, R.xml.remote_config_defaults) {
            BLibInitializer.instance.interAdIntervalTime = RemoteConfigHelper.getAdInterval()
            BLibInitializer.instance.forceAdIntervalTime = RemoteConfigHelper.getForceAdInterval()
            BLibInitializer.instance.extraTimeToShowAd = RemoteConfigHelper.getExtraAdInterval()
            BLibInitializer.instance.useCollapsibleBanner = RemoteConfigHelper.isUseCollapsibleBanner()
            BLog.logDebug("useCollapsibleBanner ${RemoteConfigHelper.isUseCollapsibleBanner()}")
        }
    }

    private fun logScreenView() {
        FirebaseHelper.logEvent("frag_splash")
    }

    override fun initView() {
        // Recorded before any setup step so the elapsed time counts from the very start of
        // initView.
        startTime = System.currentTimeMillis()

        initAds()
        initRemoteConfig()
        SharePreferencesUtils.init(this@SplashActivity.applicationContext)
        // Deferred by 1500 ms on the handler, so it runs after the synchronous setup in this
        // method has finished.
        handler.postDelayed({
            GunUtils.loadAllData(this@SplashActivity.applicationContext)
        }, 1500)
        // The interstitial load starts at 2000 ms. Both its failure and success paths lead to
        // handleBInterstitialAdLoaded, so navigation happens either way, with a null ad on
        // failure.
        handler.postDelayed({
            BInterstitialAd.load(this, object : BInterstitialAdLoadCallback {
                override fun onAdFailedToLoad() {
                    handleBInterstitialAdLoaded()
                }

                override fun onAdLoaded(
                    bInterstitialAd: BInterstitialAd,
                    adManagerInterstitialAd: AdManagerInterstitialAd
                ) {
                    handleBInterstitialAdLoaded(bInterstitialAd)
                }
            })
        }, 2000)

        UMPController(this).requestConsentInfo()

        logScreenView()
    }

    // Keeps the splash visible for at least adDelay before moving on and showing the ad.
    private fun handleBInterstitialAdLoaded(bInterstitialAd: BInterstitialAd? = null) {
        val elapsedTime = System.currentTimeMillis() - startTime
        // Example: a callback at 2600 ms elapsed gives 3500 - 2600 = 900 ms; at 4000 ms elapsed
        // the minimum has already passed, so a fixed 500 ms is used.
        val delay = if (elapsedTime < adDelay) adDelay - elapsedTime else 500L

        handler.postDelayed({
            // Read when navigation happens, so it reflects whatever remote config holds at that
            // moment rather than at startup.
            val showLang = RemoteConfigHelper.isShowLang()
            if (showLang) {
                startActivity(Intent(this, LanguageActivity::class.java))
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            if (bInterstitialAd != null) {
                // The SHOWING state and the done notifications are sent only on the MainActivity
                // path; on the language path the ad is shown without them.
                if (!showLang) {
                    AdsCallbackSingleton.getInstance().setAdsState(AdsCallbackSingleton.AdsState.SHOWING)
                }
                bInterstitialAd.show(this, object : FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        if (!showLang) {
                            AdsCallbackSingleton.getInstance().notifyAdsDone()
                        }
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        if (!showLang) {
                            AdsCallbackSingleton.getInstance().notifyAdsDone()
                        }
                    }
                })
            }
            // Runs right after the next activity is started and the ad is asked to show, so the
            // splash leaves the back stack.
            finish()
        }, delay)
    }
}
