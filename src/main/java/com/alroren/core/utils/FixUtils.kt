/*
 * On Android 9 and later, gives each non-main process its own WebView data directory by using the
 * process name as the suffix.
 */
package com.alroren.core.utils

import android.content.Context
import android.os.Build
import android.webkit.WebView

object FixUtils {
    @JvmStatic
    fun setWebViewProcessSuffix(context: Context?, processName: String?) {
        try {
            // The main process keeps the default directory.
            if (context != null && processName != null && context.packageName != processName) {
                // Set and initialize WebView suffix
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                WebView.setDataDirectorySuffix(processName)
            }
        } catch (e: Exception) {
        }
    }
}
