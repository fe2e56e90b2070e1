/*
 * Resolves a string resource, returning "no_string" when the context is null or the lookup throws.
 */
package com.alroren.core.utils

import android.content.Context

/**
 * Utility functions for string operations
 */
object StringUtils {
    fun getStringSafe(context: Context?, stringResId: Int): String {
        return try {
            context?.getString(stringResId) ?: "no_string"
        } catch (exception: Exception) {
            "no_string"
        }
    }
}
