package com.alroren.core.bads

/**
 * Why an app open ad ended without (or after) being shown.
 */
enum class AdReport {
    /**
     * Renaming a constant changes its name() and what valueOf accepts.
     */
    NONE,
    APP_IS_PREMIUM,
    ON_AD_CLOSED,
    AdFailedToShowFullScreenContent,
    ACTIVITY_NULL
}
