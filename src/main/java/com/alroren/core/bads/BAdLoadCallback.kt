package com.alroren.core.bads

/**
 * T is the wrapper type, V the SDK ad type; all methods have empty defaults so implementers
 * override only what they need.
 */
interface BAdLoadCallback<T, V> {
    fun onKotlinAdLoaded(bInterstitialAd: T, adManagerInterstitialAd: V) {}
    fun onAdFailedToLoad() {}
    fun onAdDismissed(bInterstitialAd: T, placementId: String) {}
}
