package com.dallavan.core.adv2.ktx

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdHelper(
    private val activity: Activity,
    private val adContainer: FrameLayout?,
    private val adUnitId: String,
    private val adListener: AdListener?,
    private val isPremium: Boolean = false,
) {

    private lateinit var adView: AdView
    private var adLoaded: Boolean = false

    init {
        if (!isPremium) {
            adView = AdView(activity.applicationContext)
            adView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
            adContainer?.addView(adView)
        }
        adContainer?.visibility = View.GONE
    }

    enum class Type {
        Anchored, Inline
    }

    private fun loadAd(type: Type) {
        if (adLoaded) {
            return
        }
        adLoaded = true
        adView.adUnitId = adUnitId
        when (type) {
            Type.Anchored -> adView.setAdSize(getAdSize())
            else -> adView.setAdSize(
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                    activity.applicationContext,
                    320
                )
            )
        }
        val adRequest = AdRequest.Builder().build()
        adView.adListener = object : AdListener() {
            override fun onAdClicked() {
                adListener?.onAdClicked()
            }

            override fun onAdClosed() {
                adListener?.onAdClosed()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A later layout pass requests again.
                adLoaded = false
                adContainer?.visibility = View.GONE
                adListener?.onAdFailedToLoad(error)
            }

            override fun onAdImpression() {
                adListener?.onAdImpression()
            }

            override fun onAdLoaded() {
                adContainer?.visibility = View.VISIBLE
                adListener?.onAdLoaded()
            }

            override fun onAdOpened() {
                adListener?.onAdOpened()
            }

        }
        adView.loadAd(adRequest)
    }

    fun getAdSize(): AdSize {
        var adWidthPixels = adContainer?.width?.toFloat() ?: 0f
        if (adWidthPixels == 0f) {
            adWidthPixels =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val windowMetrics = activity.windowManager.currentWindowMetrics
                    windowMetrics.bounds.width().toFloat()
                } else {
                    val display = activity.windowManager.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    display.getMetrics(outMetrics)
                    outMetrics.widthPixels.toFloat()
                }
        }

        val adWidth = (adWidthPixels / activity.applicationContext.resources.displayMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.applicationContext, adWidth)
    }

    fun loadAdOnLayout(type: Type = Type.Anchored) {
        if (isPremium) {
            return
        }
        adContainer?.viewTreeObserver?.addOnGlobalLayoutListener {
            loadAd(type)
        }
    }
}
