package com.alroren.core.bads

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Default no-op bodies let callers override only the events they need.
 */
interface BRewardedAdLoadCallback : BAdLoadCallback<BRewardedAd, RewardedAd> {
    override fun onAdLoaded(
        bInterstitialAd: BRewardedAd,
        adManagerInterstitialAd: RewardedAd
    ) {
    }

    override fun onAdFailedToLoad() {
    }

    override fun onPlacementLoaded(bInterstitialAd: BRewardedAd, placementId: String) {
        super.onPlacementLoaded(bInterstitialAd, placementId)
    }
}
