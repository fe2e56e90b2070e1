/*
 * Holds the Unity game ID and the placement IDs and keys passed to the Unity Ads SDK;
 * BannerUnityAdHelper reads bannerAndroid when it creates each banner.
 */
package com.alroren.core.bads.unity

object UnityAdUnitConfig {
    const val gameId = "YOUR_UNITY_GAME_ID"

    const val bannerAndroid = "Banner_Android"


    const val interstitialHighEcpmUnityId = "HigheCPM_Interstitial_Unity_High"
    const val interstitialMediumEcpmUnityId = "HigheCPM_Interstitial_Unity_Med"
    const val interstitialLowEcpmUnityId = "HigheCPM_Interstitial_Unity_Low"
    const val highEcpmKey = "High_eCPM"
    const val mediumEcpmKey = "Medium_eCPM"
    const val lowEcpmKey = "Low_eCPM"
    const val interstitialAndroid = "Interstitial_Android"


    const val rewardedAndroid = "Rewarded_Android"
}
