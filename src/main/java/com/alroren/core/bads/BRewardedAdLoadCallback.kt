package com.alroren.core.bads

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * Default no-op bodies let callers override only the events they need.
 */
interface BRewardedAdLoadCallback : BAdLoadCallback<BRewardedAd, RewardedAd> {
    override fun onKotlinAdLoaded(
        bInterstitialAd: BRewardedAd,
        adManagerInterstitialAd: RewardedAd
    ) {
    }

    override fun onAdFailedToLoad() {
    }

    override fun onAdDismissed(bInterstitialAd: BRewardedAd, placementId: String) {
        super.onAdDismissed(bInterstitialAd, placementId)
    }
}
