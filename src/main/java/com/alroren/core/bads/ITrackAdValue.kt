package com.alroren.core.bads

/**
 * The default does nothing, so implementers can add extra revenue tracking.
 */
interface ITrackAdValue<ADV, AD> {
    fun trackAdValue(adValue: ADV, ad: AD) {}
}
