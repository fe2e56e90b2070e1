/*
 * Pushes the user's privacy choices into the AppLovin, Mintegral, IronSource and Unity ad SDKs
 * through each SDK's own static privacy API. applyAllConsent reads the stored consent flag from
 * BPrefs and passes it to four of the setters. The do-not-sell, do-not-track and age-restriction
 * setters are called separately. The object holds no state, so each call overwrites whatever value
 * the SDK held before.
 */
package com.alroren.core.ump

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.alroren.core.utils.BPrefs
import com.ironsource.mediationsdk.IronSource
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData

object UMP {
    fun applyAppLovinConsent(context: Context?, isConsent: Boolean = true) {
        AppLovinPrivacySettings.setHasUserConsent(isConsent, context)
    }

    fun setAppLovinDoNotSell(context: Context, doNotSell: Boolean = true) {
        AppLovinPrivacySettings.setDoNotSell(doNotSell, context)
    }


    /**
     * BPrefs.isUmpObtained returns true when nothing was stored or when BPrefs.initPrefs was never
     * called, so this grants consent to every network by default.
     */
    fun applyAllConsent(context: Context) {
        val isConsent = BPrefs.isUmpObtained()
        setMintegralConsent(context, isConsent)
        setIronSourceConsent(isConsent)
        applyAppLovinConsent(context, isConsent)
        setUnityGdprConsent(context, isConsent)
    }

    /**
     * Mintegral takes an integer status rather than a boolean: 1 for consent, 0 for refusal.
     */
    fun setMintegralConsent(context: Context?, isConsent: Boolean = true) {
        val MINTEGRAL_GDPR_STATUS_VALUE_CONSENT = 1
        val MINTEGRAL_GDPR_STATUS_VALUE_DOES_NOT_CONSENT = 0

        if (isConsent)
            MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(context, MINTEGRAL_GDPR_STATUS_VALUE_CONSENT)
        else MBridgeSDKFactory.getMBridgeSDK()
            .setConsentStatus(context, MINTEGRAL_GDPR_STATUS_VALUE_DOES_NOT_CONSENT)
    }

    fun ignoreConsent(isConsent: Boolean = true) {}

    fun setMintegralDoNotTrack(context: Context, isDoNotTrack: Boolean = false) {
        MBridgeSDKFactory.getMBridgeSDK()
            .setDoNotTrackStatus(isDoNotTrack) //Whether to limit the collection of advertising identifiers
    }

    fun setIronSourceConsent(isConsent: Boolean = true) {

        IronSource.setConsent(isConsent)
    }

    /**
     * IronSource receives the flag as the string "true" or "false" under the "do_not_sell"
     * metadata key.
     */
    fun setIronSourceDoNotSell(doNotSell: Boolean = true) {
        if (doNotSell) // Pass the do-not-sell flag through IronSource metadata
            IronSource.setMetaData("do_not_sell", "true") else IronSource.setMetaData(
            "do_not_sell",
            "false"
        )
    }

    fun setAppLovinAgeRestricted(context: Context) {
        AppLovinPrivacySettings.setIsAgeRestrictedUser(true, context)
    }

    /**
     * The value is written under "gdpr.consent" and is handed to Unity when commit() is called.
     */
    fun setUnityGdprConsent(context: Context?, isConsent: Boolean = true) {
         if (isConsent)   // Set the meta data value using a MetaData object.
         {
             var myMetaData = MetaData(context)
             myMetaData["gdpr.consent"] = true
             myMetaData.commit()
         }
    }
}
