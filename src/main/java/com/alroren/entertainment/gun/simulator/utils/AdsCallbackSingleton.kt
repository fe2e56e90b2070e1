package com.alroren.entertainment.gun.simulator.utils

import com.alroren.entertainment.gun.simulator.interfaces.AdsInterface

/**
 * Whether a full-screen ad opened on the way into the main screen is still showing, and what waits
 * for it to close.
 */
class AdsCallbackSingleton private constructor() {
    enum class AdsState { SHOWING, CLOSED }

    var adsState = AdsState.CLOSED
        private set
    private var adsInterface: AdsInterface? = null

    fun setAdsState(state: AdsState) {
        adsState = state
    }

    /**
     * Runs what waits for the ad once, now if the ad is already closed.
     */
    fun setAdsInterface(callback: AdsInterface) {
        // While the ad is SHOWING only one callback waits, and a later call replaces an earlier
        // one.
        if (adsState == AdsState.CLOSED) callback.showAd() else adsInterface = callback
    }

    fun notifyAdsDone() {
        adsState = AdsState.CLOSED
        adsInterface?.showAd()
        // Cleared after running, so a waiting callback never runs twice.
        adsInterface = null
    }

    companion object {
        /**
         * One eager instance for the whole process.
         */
        private val instance = AdsCallbackSingleton()

        @JvmStatic
        fun getInstance(): AdsCallbackSingleton = instance
    }
}
