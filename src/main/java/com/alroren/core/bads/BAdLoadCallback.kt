/*
 * Load and dismiss callbacks with empty defaults; override only those needed.
 */
package com.alroren.core.bads

interface BAdLoadCallback<T, V> {
    fun onAdLoaded(bAd: T, ad: V) {}
    fun onAdFailedToLoad() {}
    fun onAdDismissed(bAd: T, placementId: String) {}
}
