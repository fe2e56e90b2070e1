/*
 * Forwards Activity pause and resume to IronSource; call these from the host Activity's onPause
 * and onResume.
 */
package com.alroren.core.utils

import android.app.Activity
import com.ironsource.mediationsdk.IronSource

object AdNetworkUtils {
    fun pauseAdNetworks(activity: Activity) {
        IronSource.onPause(activity)
    }

    fun resumeAdNetworks(activity: Activity) {
        IronSource.onResume(activity)
    }
}
