/*
 * Persists consent and rating flags in one private SharedPreferences file, caching the
 * SharedPreferences and a single shared Editor. initPrefs must run first: before it, the getters
 * return their defaults and the setters silently do nothing.
 */
package com.alroren.core.utils

import android.content.Context
import android.content.SharedPreferences

object BPrefs {

    private const val PREFS_NAME = "share_preferences_bprefs"

    private const val KEY_UMP_OBTAINED = "key_ump_obtained"
    private const val KEY_UMP_DO_NOT_TRACK = "key_ump_do_not_track"
    private const val KEY_IN_APP_RATING = "key_in_app_rating"

    private var prefs: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    @JvmStatic
    fun isInAppRated(): Boolean {
        return prefs?.getBoolean(KEY_IN_APP_RATING, false) ?: false
    }

    /**
     * Only the first call does anything; later calls keep the first file and editor, whatever
     * context they pass.
     */
    fun initPrefs(context: Context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            editor = prefs?.edit()
        }
    }

    fun isUmpDoNotTrack(): Boolean {
        return prefs?.getBoolean(KEY_UMP_DO_NOT_TRACK, false) ?: false
    }


    /**
     * Defaults to true both for a missing key and before initPrefs has run.
     */
    fun isUmpObtained(): Boolean {
        return prefs?.getBoolean(KEY_UMP_OBTAINED, true) ?: true
    }

    fun setInAppRated(didRate: Boolean = true) {
        editor?.putBoolean(KEY_IN_APP_RATING, didRate)?.apply()
    }


    fun setUmpDoNotTrack(obtained: Boolean) = editor?.putBoolean(KEY_UMP_DO_NOT_TRACK, obtained)?.apply()
    /**
     * apply() writes to disk asynchronously, but the new value is visible to the getters at once.
     */
    fun setUmpObtained(obtained: Boolean) = editor?.putBoolean(KEY_UMP_OBTAINED, obtained)?.apply()

}
