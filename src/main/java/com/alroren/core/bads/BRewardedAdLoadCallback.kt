/*
 * Gives the rewarded load callbacks empty defaults, so implementers override only the events they
 * need; onAdDismissed defers to the BAdLoadCallback default.
 */
package com.alroren.core.bads

import com.google.android.gms.ads.rewarded.RewardedAd

interface BRewardedAdLoadCallback : BAdLoadCallback<BRewardedAd, RewardedAd> {
    override fun onAdLoaded(
        bRewardedAd: BRewardedAd,
        rewardedAd: RewardedAd
    ) {
    }

    override fun onAdFailedToLoad() {
    }

    override fun onAdDismissed(bRewardedAd: BRewardedAd, placementId: String) {
        super.onAdDismissed(bRewardedAd, placementId)
    }
}
