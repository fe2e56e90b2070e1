/*
 * Wraps Firebase Remote Config. fetchAndActivate sets a 60-second minimum fetch interval and local
 * defaults from a resource, then fetches and activates remote values and runs the caller's
 * callback whether or not that worked. The typed getters read active values from the shared
 * instance and return the caller's default only when the lookup throws. shouldUseOptimizedIaa
 * builds on getInt to turn a remote SDK threshold into a decision for this device.
 */
package com.alroren.core.utils

import android.app.Activity
import android.os.Build
import com.alroren.core.logger.BLog
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Fetch and get value from FirebaseRemoteConfig
 */
object RemoteConfigHelper {

    /**
     * APIs for FirebaseRemoteConfig by Google
     */
    @JvmStatic
    fun fetchAndActivate(activity: Activity?, rmtConfigDef: Int, onFetched: () -> Unit) {
        activity?.let {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60)
                .build()
            // The settings and defaults calls are asynchronous, and fetchAndActivate is called
            // right after them without waiting for either.
            remoteConfig.apply {
                setConfigSettingsAsync(configSettings)
                setDefaultsAsync(rmtConfigDef)
                // The listener is tied to the activity, so it is dropped if the activity stops
                // before the fetch ends.
                fetchAndActivate().addOnCompleteListener(it) { task -> onFetchComplete(onFetched, task) }
            }
        }
    }

    private fun onFetchComplete(onFetched: () -> Unit, task: Task<Boolean>) {
        if (task.isSuccessful) {
            BLog.logInfo("Fetch and activate succeeded")
        } else {
            BLog.logInfo("Fetch failed ${task.exception}")
        }
        // Runs on success and on failure alike, so callers go on with whatever values are active,
        // whether fetched, cached or default.
        onFetched()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // A key missing from both remote values and defaults yields Remote Config's static
            // default (false, 0 or an empty string), not defValue.
            remoteConfig.getBoolean(key)
        } catch (e: Exception) {
            defValue
        }
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        return try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // The long is narrowed with toInt, so a value outside the Int range wraps instead of
            // failing.
            remoteConfig.getLong(key).toInt()
        } catch (e: Exception) {
            defValue
        }
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.getLong(key)
        } catch (e: Exception) {
            defValue
        }
    }

    fun getString(key: String, defValue: String = ""): String {
        return try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.getString(key)
        } catch (e: Exception) {
            defValue
        }
    }

    // ==================== IAA TATIC FEATURES ====================

    /**
     * Logs the device SDK version and compares it with the "iaa_tatics" threshold from Remote Config.
     *
     * @return true if the threshold is greater than 0 and the device SDK version is lower than
     *         or equal to it
     */
    fun shouldUseOptimizedIaa(): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        FirebaseHelper.logEvent("iaa_tatic_${sdkVersion}")
        val threshold = getInt("iaa_tatics", 0)
        // Example: a threshold of 28 gives true on SDK 26 or 28 and false on SDK 30; a threshold
        // of 0 or below returns false on every device.
        return if (threshold > 0)
            (sdkVersion <= threshold).also {
                if (it) FirebaseHelper.logEvent("iaa_tatic_optimized")
            }
        else
            false
    }
}
