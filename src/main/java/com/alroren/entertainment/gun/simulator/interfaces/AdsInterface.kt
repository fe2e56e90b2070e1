/*
 * Contract for any component that can be asked to show an ad.
 */
package com.alroren.entertainment.gun.simulator.interfaces

interface AdsInterface {
    fun showAd()
}
