/*
 * Throttles clicks and taps with two separate timestamps. A check returns true while fewer than
 * blockTime ms have passed since the last accepted call, and only an accepted call moves its
 * timestamp.
 */
package com.alroren.entertainment.gun.simulator.utils

import kotlin.math.abs

object ClickUtil {
    private var lastClickTime: Long = 0
    private var lastTapTime: Long = 0
    fun isClickBlocked(blockTime: Long = 500): Boolean {
        val time = System.currentTimeMillis()
        return if (abs(time - lastClickTime) < blockTime) {
            true
        } else {
            lastClickTime = time
            false
        }
    }
    fun isTapBlocked(blockTime: Long = 100): Boolean {
        val time = System.currentTimeMillis()
        return if (abs(time - lastTapTime) < blockTime) {
            true
        } else {
            lastTapTime = time
            false
        }
    }
}
