/*
 * Narrows BAdLoadCallback to BInterstitialAd and AdManagerInterstitialAd with empty defaults;
 * onAdDismissed forwards to the parent's default, so implementers override only what they need.
 */
package com.alroren.core.bads

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

interface BInterstitialAdLoadCallback: BAdLoadCallback<BInterstitialAd, AdManagerInterstitialAd> {
    override fun onAdLoaded(bInterstitialAd: BInterstitialAd, adManagerInterstitialAd: AdManagerInterstitialAd) {}
    override fun onAdFailedToLoad() {}
    override fun onAdDismissed(bInterstitialAd: BInterstitialAd, placementId: String) {
        super.onAdDismissed(bInterstitialAd, placementId)
    }
}
