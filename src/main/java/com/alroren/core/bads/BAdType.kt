package com.alroren.core.bads

/**
 * The ad formats a BaseAdManager can load.
 */
enum class BAdType {
    /**
     * Adding a format makes every exhaustive when over BAdType handle it.
     */
    InterstitialAd,
    RewardedAd
}
