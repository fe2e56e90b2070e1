/*
 * Gets native ads from Google Mobile Ads, either from the pool in NativeAdHolder or by a fresh
 * AdLoader request, and fills app layouts with them. The constructor path runs from init to
 * loadAdInto to populateNativeAd, which attaches revenue reporting, binds the ad, swaps the ad
 * view into the container and then notifies the listener. The static helpers show a pooled ad or
 * load one into a view the caller already has, and each of them fills views through bindNativeAd.
 * When no ad is available, the ad view is either collapsed or switched to an empty placeholder,
 * and the listener gets -1.
 */
package com.alroren.entertainment.gun.simulator.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.alroren.core.bads.NativeAdHolder
import com.alroren.core.utils.AdjustHelper
import com.alroren.entertainment.gun.ext.isNativeAdAllowed
import com.alroren.entertainment.gun.simulator.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.jvm.JvmStatic

/**
 * All of the work runs from init at construction, so no method call is needed. The context and
 * listener stay in fields because populateNativeAd reads them from the instance.
 */
class NativeAdHelper(
    private val context: Context,
    private val adContainerView: FrameLayout?,
    @LayoutRes private val layoutNativeAd: Int,
    private val listener: OnNativeAdListener? = null,
    private val isPremium: Boolean = false,
    private val hasMedia: Boolean = true,
    private val idAds: String? = null,
    private val shimmer: ShimmerFrameLayout? = null
) {

    companion object {
        /**
         * The paid-event listener is attached before the null-container check, so revenue is still
         * reported for an ad that is never placed in a container. In that case the listener gets
         * no callback.
         */
        private fun populateNativeAd(
            adContainerView: ViewGroup?,
            nativeAdHelper: NativeAdHelper,
            adViewCurrent: NativeAdView,
            isHaveMediaView: Boolean,
            shimmer: ShimmerFrameLayout?,
            nativeAd: NativeAd
        ) {
            nativeAd.setOnPaidEventListener { adValue ->
                reportPaidEvent(nativeAd, adValue)
            }
            if (adContainerView == null) return
            // The listener hears of success once, after the ad view is in the container.
            bindNativeAd(nativeAdHelper.context, nativeAd, adViewCurrent, isHaveMediaView, null, false)
            shimmer?.hideShimmer()
            // Removing all views first leaves the container with only this ad view as its child,
            // whatever it held before.
            adContainerView.removeAllViews()
            adContainerView.addView(adViewCurrent)
            nativeAdHelper.listener?.onNativeAdLoaded()
        }

        private fun reportPaidEvent(nativeAd: NativeAd, adValue: AdValue) {
            AdjustHelper.trackNativeAdRevenue(nativeAd, adValue)
        }

        /**
         * With loadAdInContext true, the view keeps its space and swaps native_ad_content for
         * empty_ads_view. With false, the whole view is set to GONE.
         */
        fun showEmptyAd(
            adViewCurrent: NativeAdView,
            loadAdInContext: Boolean = false,
            listener: OnNativeAdListener? = null
        ) {
            if (loadAdInContext) {
                // If the layout has no native_ad_content, neither child is touched and the view
                // stays as it was.
                adViewCurrent.findViewById<View?>(R.id.native_ad_content)?.let {
                    it.visibility = FrameLayout.INVISIBLE
                    adViewCurrent.findViewById<View?>(R.id.empty_ads_view)?.visibility =
                        FrameLayout.VISIBLE
                }
            } else {
                adViewCurrent.visibility = FrameLayout.GONE
            }
            // The value -1 is passed whenever no ad is available, whether from a false
            // isNativeAdAllowed(), a null context or a missing cached ad.
            listener?.onAdFailedToLoad(-1)
        }

        @JvmStatic
        fun showAd(context: Activity?, adViewCurrent: NativeAdView, isHaveMediaView: Boolean = true, listener: OnNativeAdListener? = null, showTextEmptyAds: Boolean = false) {
            // A null activity or a false isNativeAdAllowed() both fall back to the empty state
            // instead of binding.
            if (context == null || !NativeAdHolder.isNativeAdAllowed()) {
                showEmptyAd(adViewCurrent, showTextEmptyAds, listener)
                return
            }
            bindNativeAd(context, NativeAdHolder.getNativeAdFromActivity(context), adViewCurrent, isHaveMediaView, listener, false)
        }

        @JvmStatic
        fun showAdInContext(context: Context?, adViewCurrent: NativeAdView, isHaveMediaView: Boolean = true, listener: OnNativeAdListener? = null, showTextEmptyAds: Boolean = false) {
            if (context == null || !NativeAdHolder.isNativeAdAllowed()) {
                showEmptyAd(adViewCurrent, showTextEmptyAds, listener)
                return
            }
            NativeAdHolder.getNativeAd(context)?.let {
                bindNativeAd(context, it, adViewCurrent, isHaveMediaView, listener, showTextEmptyAds)
            } ?: run {
                showEmptyAd(adViewCurrent, showTextEmptyAds, listener)
            }
        }

        @JvmStatic
        fun loadAd(activity: Activity?, adViewCurrent: NativeAdView, isHaveMediaView: Boolean = false, loadAdInContext: Boolean = false, idAds: String? = null) {
            if (activity == null) return
            // A non-null idAds replaces the default unit id from resources.
            NativeAdHolder.loadNativeAd(activity, idAds ?: activity.getString(R.string.native_ad_unit_id), {
                bindNativeAd(activity, it, adViewCurrent, isHaveMediaView, null, loadAdInContext)
            }, {
                if (loadAdInContext) {
                    adViewCurrent.findViewById<View?>(R.id.native_ad_content)?.visibility = FrameLayout.INVISIBLE
                    // This failure branch shows empty_ads_text, while the other empty paths show
                    // empty_ads_view.
                    adViewCurrent.findViewById<TextView?>(R.id.empty_ads_text)?.visibility = FrameLayout.VISIBLE
                } else {
                    adViewCurrent.visibility = FrameLayout.GONE
                }
            })
        }

        @JvmStatic
        fun loadShimmerAd(activity: Activity?, @LayoutRes layoutNativeAd: Int, shimmer: ShimmerFrameLayout, adContainerView: FrameLayout, isHaveMediaView: Boolean = false, listener: OnNativeAdListener? = null, idAds: String? = null) {
            try {
                shimmer.visibility = View.VISIBLE
                shimmer.showShimmer(true)
                if (activity == null) return
                NativeAdHolder.loadNativeAd(activity, idAds ?: activity.getString(R.string.native_ad_unit_id), {
                    // The inflated layout must contain a view with the id native_ad_view. The
                    // whole inflated view is added to the container, not just the ad view inside
                    // it.
                    val view: View = LayoutInflater.from(activity).inflate(layoutNativeAd, null)
                    val adView: NativeAdView = view.findViewById(R.id.native_ad_view)
                    bindNativeAd(activity, it, adView, isHaveMediaView, listener, false)
                    // bindNativeAd has already called onNativeAdLoaded by this point, so the
                    // listener hears of success before the view is in the container. Exceptions
                    // from the swap are dropped.
                    try {
                        shimmer.hideShimmer()
                        adContainerView.removeAllViews()
                        adContainerView.addView(view)
                    } catch (e: Exception) {
                    }
                }, {
                    listener?.onAdFailedToLoad(-1)
                })
            } catch (e: Exception) {
            }
        }

        @SuppressLint("SuspiciousIndentation")
        @JvmStatic
        fun bindNativeAd(
            context: Context,
            nativeAd: NativeAd? = null,
            adViewCurrent: NativeAdView,
            isHaveMediaView: Boolean = true,
            listener: OnNativeAdListener? = null,
            loadAdInContext: Boolean = false
        ) {
            if (nativeAd == null) {
                if (loadAdInContext) {
                    adViewCurrent.findViewById<View?>(R.id.native_ad_content)?.let {
                        it.visibility = FrameLayout.INVISIBLE
                        adViewCurrent.findViewById<View?>(R.id.empty_ads_view)?.visibility = FrameLayout.VISIBLE
                    }
                } else {
                    adViewCurrent.visibility = FrameLayout.GONE
                }
                listener?.onAdFailedToLoad(-1)
                return
            } else {
                adViewCurrent.visibility = FrameLayout.VISIBLE
            }

            // These visibilities are reset because a reused view may still be in the empty state
            // from an earlier bind that had no ad.
            adViewCurrent.findViewById<View?>(R.id.native_ad_content)?.visibility = FrameLayout.VISIBLE
            adViewCurrent.findViewById<View?>(R.id.empty_ads_view)?.visibility = FrameLayout.GONE

            if (isHaveMediaView) {
                val mediaView = adViewCurrent.findViewById<MediaView>(R.id.ad_media)
                // Each asset view is registered on the NativeAdView so the SDK can attribute
                // clicks on it. setNativeAd runs last, after every asset view is registered.
                adViewCurrent.mediaView = mediaView
                mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            }

            adViewCurrent.apply {
                val headlineTextView = findViewById<TextView>(R.id.ad_headline)
                headlineTextView.text = nativeAd.headline
                headlineView = headlineTextView
            }

            adViewCurrent.apply {
                val bodyTextView = findViewById<TextView>(R.id.ad_body)
                bodyTextView.text = nativeAd.body
                bodyView = bodyTextView
            }

            adViewCurrent.apply {
                val callToAction = findViewById<TextView>(R.id.ad_call_to_action)
                callToAction?.let {
                    it.text = nativeAd.callToAction
                    callToActionView = callToAction
                }
            }

            adViewCurrent.apply {
                val iconImageView = findViewById<ImageView>(R.id.ad_app_icon)
                // When the ad has no icon, the icon view is hidden but still registered as
                // iconView.
                nativeAd.icon?.apply {
                    iconImageView.setImageDrawable(this.drawable)
                    iconImageView.visibility = FrameLayout.VISIBLE
                } ?: run {
                    iconImageView.visibility = FrameLayout.GONE
                }
                iconView = iconImageView
            }

            adViewCurrent.setNativeAd(nativeAd)

            listener?.onNativeAdLoaded()
        }
    }

    init {
        // For premium users nothing is loaded: the container is hidden and onNativeAdLoaded is
        // still called. Otherwise the root of the layout must itself be a NativeAdView, or the
        // cast throws. A null container means no load and no callback.
        if (!isPremium) {
            val view: View = LayoutInflater.from(context).inflate(layoutNativeAd, null)
            val adView: NativeAdView = view as NativeAdView
            adContainerView?.let {
                loadAdInto(adContainerView, adView, hasMedia, idAds, shimmer)
            }
        } else {
            adContainerView?.visibility = View.GONE
            listener?.onNativeAdLoaded()
        }
    }

    /**
     * A pooled ad is used when one is available, and the method returns early. Otherwise each call
     * sends a new request. Success is reported through populateNativeAd, and failure passes the
     * SDK's LoadAdError code to the listener.
     */
    fun loadAdInto(
        adContainerView: ViewGroup?,
        adView: NativeAdView,
        isHaveMediaView: Boolean,
        idAds: String? = null,
        shimmer: ShimmerFrameLayout?
    ) {
        NativeAdHolder.getNativeAd(context)?.let { ad ->
            // Shown as a fresh ad is; its paid listener reports the same revenue the pool's did.
            populateNativeAd(adContainerView, this, adView, isHaveMediaView, shimmer, ad)
            return
        }

        // The idAds parameter hides the constructor property of the same name, so callers must
        // pass it again.
        val adLoader: AdLoader = AdLoader.Builder(context, idAds ?: context.getString(R.string.native_ad_unit_id))
            .forNativeAd {
                populateNativeAd(adContainerView, this, adView, isHaveMediaView, shimmer, it)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    listener?.onAdFailedToLoad(error.code)
                }

                // Nothing more happens here, since the ad itself arrives through the forNativeAd
                // callback.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                }
            }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * onAdFailedToLoad receives either an SDK error code or -1 when no ad exists. onAdClicked has
     * an empty default, so implementers can leave it out.
     */
    interface OnNativeAdListener {
        fun onAdClicked() {}
        fun onNativeAdLoaded()
        fun onAdFailedToLoad(errorCode: Int)
    }
}
