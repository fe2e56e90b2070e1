/*
 * Thin wrapper over android.util.Log. For each level, the untagged method forwards to its Tagged
 * variant with the tag BAdsLib.
 */
package com.alroren.core.logger

import android.util.Log
import com.alroren.core.BLibInitializer

/**
 * Debug messages depend on BLibInitializer.isDebug(); error, warning and info always print.
 */
object BLog {
    private const val DEFAULT_TAG = "BAdsLib"

    @JvmStatic
    fun logDebug(msg: String) {
        logDebugTagged(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logDebugTagged(tag: String?, msg: String) {
        // isDebug is checked on each call, so debug output follows its current value.
        if (BLibInitializer.isDebug()) Log.d(tag, msg)
    }

    @JvmStatic
    fun logError(msg: String) {
        logErrorTagged(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logErrorTagged(tag: String?, msg: String) {
        // The tag is passed through as given, including null.
        Log.e(tag, msg)
    }

    @JvmStatic
    fun logInfo(msg: String) {
        logInfoTagged(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logInfoTagged(tag: String?, msg: String) {
        Log.i(tag, msg)
    }

    @JvmStatic
    fun logWarning(msg: String) {
        logWarningTagged(DEFAULT_TAG, msg)
    }

    @JvmStatic
    fun logWarningTagged(tag: String?, msg: String) {
        Log.w(tag, msg)
    }
}
