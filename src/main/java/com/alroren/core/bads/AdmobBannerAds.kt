/*
 * Builds and starts loading one adaptive banner inside a given container, or returns null and
 * hides the container for premium users. The unit id is picked from the build type and the
 * configured banner resource, and the size from the container's width. A listener shows the
 * container only once an ad has loaded, hides it on failure, and logs impressions and clicks; paid
 * events go to revenue tracking. The view replaces whatever the container held, and the returned
 * wrapper exists as soon as loading begins, before any result arrives.
 */
package com.alroren.core.bads

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.alroren.core.BLibInitializer
import com.alroren.core.utils.AdjustHelper
import com.alroren.core.utils.FirebaseHelper
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * An adaptive AdMob banner placed in a container; collapsible when a position is given.
 */
class AdmobBannerAds private constructor(val adView: AdView) {

    companion object {
        @JvmStatic
        fun create(
            activity: Activity,
            adContainerView: FrameLayout,
            isCollapsible: Boolean,
            isPremium: Boolean,
            collapsiblePositionType: CollapsiblePositionType
        ): AdmobBannerAds? {
            // Premium users get no banner, and the empty slot is hidden.
            if (isPremium) {
                adContainerView.visibility = View.GONE
                return null
            }
            val adUnitId = when {
                BLibInitializer.isDebug() -> "ca-app-pub-3940256099942544/9214589741"
                // A non-zero banner resource id is read as a string; when none is set, the miss is
                // logged and the literal below becomes the unit id.
                BLibInitializer.instance.adBannerId != 0 -> activity.getString(BLibInitializer.instance.adBannerId)
                else -> {
                    FirebaseHelper.logEvent("none_unit_banner_ads")
                    "none-admob-id"
                }
            }
            val adView = AdView(activity)
            adView.adUnitId = adUnitId
            adView.setAdSize(adSize(activity, adContainerView))
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // The container is revealed only here, so it keeps its earlier visibility
                    // while the request is pending.
                    adContainerView.visibility = View.VISIBLE
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    adContainerView.visibility = View.GONE
                    FirebaseHelper.logAdmobBannerLoadFailed()
                }

                override fun onAdImpression() {
                    FirebaseHelper.logAdmobBannerImpression()
                }

                override fun onAdClicked() {
                    FirebaseHelper.logAdmobBannerClicked()
                }
            }
            adView.setOnPaidEventListener { adValue -> AdjustHelper.trackBannerAdRevenue(adView, adValue) }
            // Clearing first leaves this AdView as the only child, even when create runs again on
            // the same container.
            adContainerView.removeAllViews()
            adContainerView.addView(adView)

            val request = AdRequest.Builder()
            val position = collapsiblePositionType.value
            // NONE carries a null value, so asking for a collapsible banner at NONE still sends a
            // plain request.
            if (isCollapsible && position != null) {
                request.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("collapsible", position) })
            }
            adView.loadAd(request.build())
            return AdmobBannerAds(adView)
        }

        private fun adSize(activity: Activity, container: FrameLayout): AdSize {
            val metrics = activity.resources.displayMetrics
            // Before layout the container's width is 0, so the screen width is used. For example,
            // 1080 px at density 2.75 gives 392 dp after truncation.
            val widthPixels = if (container.width > 0) container.width else metrics.widthPixels
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (widthPixels / metrics.density).toInt())
        }
    }
}
