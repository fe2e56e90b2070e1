/*
 * Reports AdMob paid-ad revenue and in-app purchase events to Adjust, and mirrors each ad revenue
 * report as a Firebase event through FirebaseHelper. The five track*AdRevenue methods share one
 * path. They skip null input, convert the AdValue micros to currency units, and pass the amount,
 * currency and mediated ad source to trackAdRevenue. They then log a "..._Done" event with the
 * same figures, or a "..._Failed" event if anything throws. setAdjustDmaConsent separately sends
 * Google DMA consent flags as a third-party sharing record.
 */
package com.alroren.core.utils

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd

object AdjustHelper {

    /**
     * AdValue reports revenue in millionths of the currency unit; dividing by this converts it,
     * e.g. 2500 micros becomes 0.0025.
     */
    const val MICROS_PER_UNIT: Double = 1000000.0
    /**
     * Passed as the source name of every AdjustAdRevenue built by the track*AdRevenue methods.
     */
    const val AD_SDK_NAME: String = "admob_sdk"
    @JvmStatic
    fun setAdjustDmaConsent(isConsent: Boolean = true) {
        // Sharing stays enabled in both branches; only the three "google_dma" values change, all
        // "1" when isConsent is true and all "0" otherwise.
        val adjustThirdPartySharing = AdjustThirdPartySharing(true)
        if (isConsent) {
            adjustThirdPartySharing.addGranularOption("google_dma", "eea", "1")
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", "1")
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", "1")
        } else {
            adjustThirdPartySharing.addGranularOption("google_dma", "eea", "0")
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_personalization", "0")
            adjustThirdPartySharing.addGranularOption("google_dma", "ad_user_data", "0")
        }
        Adjust.trackThirdPartySharing(adjustThirdPartySharing)
    }
    @JvmStatic
    fun trackAppOpenAdRevenue(ad: AppOpenAd?, adValue: AdValue?) {
        // With no ad or no value there is nothing to report, so the method returns without logging
        // either a success or a failure event.
        if (ad == null || adValue == null) {
            return
        }
        try {
            // Values to transmit to Adjust

            val valueMicros = adValue.valueMicros
            val revenueCurrency = adValue.currencyCode

            // A Long divided by a Double yields a Double, so small amounts keep their fraction:
            // 1500 micros gives 0.0015.
            val revenue = valueMicros / MICROS_PER_UNIT
            // Null when the response or its loaded adapter info is missing; Adjust then gets no
            // network name and the Firebase bundle omits ad_source.
            val adSourceName = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName

            // Adjust is reported first, so if this throws, the Firebase success event is skipped
            // and the catch logs the failure event instead.
            trackAdRevenue(AD_SDK_NAME, revenue, revenueCurrency, 0, adSourceName, "app-open-ad")


            val params = Bundle()
            adSourceName?.let {
                params.putString("ad_source", it)
            }
            params.putString("currency", revenueCurrency)
            params.putDouble("btb_ad_revenue", revenue)
            FirebaseHelper.logEventWithParams("HandleAppOpenAdRevenue_Done", params)
        } catch (e: Exception) {
            FirebaseHelper.logEvent("HandleAppOpenAdRevenue_Failed")
        }

    }

    @JvmStatic
    fun trackBannerAdRevenue(ad: AdView?, adValue: AdValue?) {
        if (ad == null || adValue == null) {
            return
        }
        try {
            // Values to transmit to Adjust
            val valueMicros = adValue.valueMicros
            val revenueCurrency = adValue.currencyCode

            val revenue = valueMicros / MICROS_PER_UNIT

            // Same lookup and conversion as the app-open path; only the placement label and the
            // Firebase event names differ.
            val adSourceName = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            trackAdRevenue(AD_SDK_NAME, revenue, revenueCurrency, 0, adSourceName,  "banner")

            val params = Bundle()
            adSourceName?.let {
                params.putString("ad_source", it)
            }
            params.putString("currency", revenueCurrency)
            params.putDouble("btb_ad_revenue", revenue)
            FirebaseHelper.logEventWithParams("HandleBannerAdRevenue_Done", params)
        } catch (e: Exception) {
            FirebaseHelper.logEvent("HandleBannerAdRevenue_Failed")
        }

    }

    @JvmStatic
    fun trackInterstitialAdRevenue(ad: InterstitialAd?, adValue: AdValue?) {
        if (ad == null || adValue == null) {
            return
        }
        try {
            val valueMicros = adValue.valueMicros
            val revenueCurrency = adValue.currencyCode

            val revenue = valueMicros / MICROS_PER_UNIT
            val adSourceName = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            trackAdRevenue(AD_SDK_NAME, revenue, revenueCurrency, 0, adSourceName, "interstitial")


            val params = Bundle()
            if (adSourceName != null) {
                params.putString("ad_source", adSourceName)
            }
            params.putString("currency", revenueCurrency)
            params.putDouble("btb_ad_revenue", revenue)
            FirebaseHelper.logEventWithParams("HandleInterstitialAdRevenue_Done", params)

        } catch (e: Exception) {
            FirebaseHelper.logEvent("HandleInterstitialAdRevenue_Failed")
        }

    }

    @JvmStatic
    fun trackNativeAdRevenue(ad: NativeAd?, adValue: AdValue?) {
        if (ad == null || adValue == null) {
            return
        }
        try {
            val valueMicros = adValue.valueMicros
            val revenueCurrency = adValue.currencyCode

            val revenue = valueMicros / MICROS_PER_UNIT
            val adSourceName = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName
            trackAdRevenue(AD_SDK_NAME, revenue, revenueCurrency, 0, adSourceName, "native")

            val params = Bundle()
            adSourceName?.let {
                params.putString("ad_source", it)
            }
            params.putString("currency", revenueCurrency)
            params.putDouble("btb_ad_revenue", revenue)
            FirebaseHelper.logEventWithParams("HandleNativeAdRevenue_Done", params)
        } catch (e: Exception) {
            FirebaseHelper.logEvent("HandleNativeAdRevenue_Failed")
        }

    }

    @JvmStatic
    fun trackRewardedAdRevenue(ad: RewardedAd?, adValue: AdValue?) {
        if (ad == null || adValue == null) {
            return
        }
        try {
            // Values to transmit to Adjust

            val valueMicros = adValue.valueMicros
            val revenueCurrency = adValue.currencyCode

            val revenue = valueMicros / MICROS_PER_UNIT

            val adSourceName = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName

            trackAdRevenue(AD_SDK_NAME, revenue, revenueCurrency, 0, adSourceName, "rewarded")

            val params = Bundle()
            if (adSourceName != null) {
                params.putString("ad_source", adSourceName)
            }
            params.putString("currency", revenueCurrency)
            params.putDouble("btb_ad_revenue", revenue)
            FirebaseHelper.logEventWithParams("HandleRewardedAdRevenue_Done", params)

        } catch (e: Exception) {
            FirebaseHelper.logEvent("HandleRewardedAdRevenue_Failed")
        }
    }

    @JvmStatic
    fun trackAdRevenue(adSrc: String, rev: Double, currency: String = "USD", imprCount: Int = 0, adSourceName: String? = null, adPlacement: String? = null) {
        // adSrc becomes the Adjust revenue source; the amount and currency are attached as given,
        // with no conversion, so callers must already pass currency units, not micros.
        val adRev = AdjustAdRevenue(adSrc)
        adRev.setRevenue(rev, currency)

        // The network is set only when a name is known; otherwise Adjust's network field is left
        // untouched.
        if (adSourceName != null) {
            adRev.setAdRevenueNetwork(adSourceName)
        }
        // Add other parameters if needed
        Adjust.trackAdRevenue(adRev)
    }
    @JvmStatic
    fun trackIapEvent(iapEventToken: String) {
        // Sends the event token alone, with no revenue attached.
        val event = AdjustEvent(iapEventToken)
        Adjust.trackEvent(event)
    }

    @JvmStatic
    fun trackIapRevenueEvent(iapEventToken: String, rev :Double = 0.0, currency: String = "USD") {

        // Same as trackIapEvent but attaches revenue; with the defaults the event carries 0.0 USD.
        val event = AdjustEvent(iapEventToken)
        event.setRevenue(rev, currency)
        Adjust.trackEvent(event)
    }
}
