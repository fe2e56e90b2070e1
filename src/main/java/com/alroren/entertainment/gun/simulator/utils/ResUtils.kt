/*
 * Looks up resource ids by name within the app's own package, returning 0 when the name isn't
 * found or the lookup throws.
 */
package com.alroren.entertainment.gun.simulator.utils

import android.annotation.SuppressLint
import android.content.Context

object ResUtils {
    /**
     * For example, "g3" gives R.drawable.g3.
     */
    fun getDrawableId(context: Context, name: String): Int {
        return context.getResourceId(name, "drawable")
    }

    @SuppressLint("DiscouragedApi")
    fun Context.getResourceId(pVariableName: String, pResourcename: String): Int {
        return try {
            resources.getIdentifier(pVariableName, pResourcename, packageName)
        } catch (e: Exception) {
            0
        }
    }
}
