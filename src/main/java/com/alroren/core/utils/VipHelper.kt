/*
 * Keeps a free-use counter in shared preferences that reads as 1 when unset. addFreeUse raises the
 * counter, consumeFreeUse lowers it only while it is above 1, and isFreeUseExceeded compares it
 * with a limit.
 */
package com.alroren.core.utils

import android.content.Context

/**
 * Handle free VIP feature by allow user use some essential features more than 1 time (default 3 times)
 */
object VipHelper {
    // Local constants
    const val PREFS_NAME = "com.vip_pref.keys.bvip_helper"
    const val KEY_FREE_USE = "com.vip_pref.keys.free_use"

    @JvmStatic
    fun consumeFreeUse(context: Context?): Boolean {
        var shouldConsume = false
        if (context != null) {
            val sbPrefs = context.getSharedPreferences(PREFS_NAME, 0)
            // Example: a stored 3 becomes 2 and the call returns true; an unset counter or a
            // stored 1 returns false and is left unchanged.
            val freeUse = sbPrefs.getInt(KEY_FREE_USE, 1)
            if (freeUse > 1) {
                shouldConsume = true
                sbPrefs.edit().putInt(KEY_FREE_USE, freeUse - 1).apply()
            }
        }
        return shouldConsume
    }

    @JvmStatic
    fun addFreeUse(context: Context?): Boolean {
        var shouldAdd = false
        if (context != null) {
            val sbPrefs = context.getSharedPreferences(PREFS_NAME, 0)
            val freeUse = sbPrefs.getInt(KEY_FREE_USE, 1)
            // No upper bound is applied, so each call adds one.
            sbPrefs.edit().putInt(KEY_FREE_USE, freeUse + 1).apply()
            shouldAdd = true
        }
        return shouldAdd
    }

    @JvmStatic
    fun isFreeUseExceeded(context: Context?, maxFree: Int = 3): Boolean {
        var shouldLock = false
        if (context != null) {
            val sbPrefs = context.getSharedPreferences(PREFS_NAME, 0)
            val freeUse = sbPrefs.getInt(KEY_FREE_USE, 1)
            // Example: with maxFree 3, a counter of 3 is not exceeded and a counter of 4 is; a
            // null context always returns false.
            shouldLock = freeUse > maxFree
        }
        return shouldLock
    }
}
