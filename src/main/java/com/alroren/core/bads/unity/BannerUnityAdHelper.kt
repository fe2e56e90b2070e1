/*
 * Shows a Unity banner ad inside the given FrameLayout and reacts to the SDK's load results.
 * loadBanner builds a BannerView, registers this helper as its listener, starts the load and puts
 * the view in the container. The SDK then calls onBannerLoaded or onBannerFailedToLoad, which show
 * or hide the container and log an analytics event. The bannerView field is shared by loadBanner
 * and those callbacks.
 */
package com.alroren.core.bads.unity

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.alroren.core.logger.BLog
import com.alroren.core.utils.FirebaseHelper
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize

class BannerUnityAdHelper(private val adContainerView: FrameLayout) : BannerView.IListener {
    /**
     * Banner from the latest load; the callbacks can later replace it with the view the SDK
     * reports.
     */
    private var bannerView: BannerView? = null

    /**
     * Does nothing when activity is null. Each call destroys the banner of the call before, builds
     * a new 320x50 banner and replaces whatever the container held.
     */
    fun loadBanner(activity: Activity?) {
        activity?.let { currentNonNullActivity->
            bannerView?.destroy()
            bannerView = BannerView(currentNonNullActivity,UnityAdUnitConfig.bannerAndroid, UnityBannerSize(320, 50))
            // The listener is set before load() so that the load result reaches this helper's
            // callbacks.
            bannerView?.listener = this
            bannerView?.load()
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL
            bannerView?.layoutParams = layoutParams

            adContainerView.removeAllViews()
            adContainerView.addView(bannerView)
        }
    }

    override fun onBannerLoaded(bannerAdView: BannerView?) {
        BLog.logInfo("Unity onBannerLoaded")
        // Keeps the view the SDK reports, so the next loadBanner destroys that one.
        bannerView = bannerAdView
        bannerView?.also {
            it.isEnabled = true
            // Shows the container again if an earlier failed load had hidden it.
            adContainerView.visibility = View.VISIBLE
            FirebaseHelper.logUnityBannerLoaded()
        }
    }

    override fun onBannerFailedToLoad(bannerAdView: BannerView?, errorInfo: BannerErrorInfo?) {
        BLog.logInfo("Unity onBannerFailedToLoad")
        // Hides the container so an empty banner slot takes no space until a later load succeeds.
        adContainerView.visibility = View.GONE
        FirebaseHelper.logUnityBannerLoadFailed()
    }

    override fun onBannerShown(bannerAdView: BannerView?) {
    }

    override fun onBannerClick(bannerAdView: BannerView?) {
        FirebaseHelper.logUnityBannerClicked()
    }

    override fun onBannerLeftApplication(bannerView: BannerView?) {
    }
}
