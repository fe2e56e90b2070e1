/*
 * Starts the Unity Ads SDK through one shared instance that is also its initialization listener.
 * Callers get it with getInstance and call initialize with a context, game ID and test flag. The
 * SDK then reports to onInitializationComplete or onInitializationFailed, and both of them only
 * log.
 */
package com.alroren.core.bads.unity

import android.content.Context
import com.alroren.core.logger.BLog
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class UnityAdsInitialization private constructor() : IUnityAdsInitializationListener {

    fun initialize(context: Context?, unityGameID: String, testMode: Boolean) {
        // A null context skips initialization, and no callback follows.
        context?.let {
            UnityAds.initialize(it, unityGameID, testMode, this)
        }
    }

    override fun onInitializationComplete() {
        BLog.logInfo("Unity onInitializationComplete")
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, errorMessage: String?) {
        // Logs the text "null" when the SDK gives no message.
        val message = errorMessage ?: "null"
        BLog.logInfo("Unity onInitializationFailed $message")
    }


    /**
     * The instance is created when Holder is first accessed, so the first getInstance call creates
     * it.
     */
    private object Holder {
        private val INSTANCE = UnityAdsInitialization()
        fun getInstance() = INSTANCE
    }

    companion object {

        @JvmStatic
        fun getInstance(): UnityAdsInitialization = Holder.getInstance()
    }



}
