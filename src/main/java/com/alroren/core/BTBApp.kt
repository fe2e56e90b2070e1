package com.alroren.core

import android.app.Application
import android.os.Build
import androidx.annotation.StringRes
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.FixUtils
import com.google.firebase.FirebaseApp

abstract class BTBApp : Application() {

    /**
     * Provides the string resource value for the interstitial ad unit ID used by AdMob.
     */
    @StringRes
    abstract fun getAdInterstitialId(): Int

    /**
     * Provides the string resource value for the banner ad unit ID used by AdMob.
     */
    @StringRes
    abstract fun getAdBannerId(): Int

    /**
     * Provides the string resource value for the rewarded ad unit ID used by AdMob.
     */
    @StringRes
    abstract fun getAdRewardedId(): Int

    /**
     * Provides the string resource value for the native ad unit ID used by AdMob.
     */
    @StringRes
    abstract fun getAdNativeId(): Int

    /**
     * Provides the string resource value for the app open ad unit ID used by AdMob.
     */
    @StringRes
    abstract fun getAdAppOpenId(): Int

    /**
     * Determines if the collapsible banner feature is enabled or not.
     */
    abstract fun isUseCollapsibleBanner(): Boolean

    /**
     * Provides the app id, or null if none is set.
     */
    open fun getAppId(): String? {
        return null
    }

    /**
     * Allows subclasses to specify whether WebView process fix is needed.
     */
    open fun needsProcessFix(): Boolean = false

    /**
     * Determines if the application is in Unity test mode.
     */
    abstract fun isUnityTestMode(): Boolean

    /**
     * Provides the Unity game ID as a string.
     */
    abstract fun getUnityGameId(): String

    /**
     * Called when the application is starting, before any activity, service,
     * or receiver objects (excluding content providers) have been created.
     */
    override fun onCreate() {
        // Parent onCreate runs first, before the process fix and library setup.
        super.onCreate()

        // Apply the WebView process fix if necessary.
        if (needsProcessFix() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            FixUtils.setWebViewProcessSuffix(
                this,
                getProcessName() // Gets the current process name for the app.
            )
        }

        // Initialize the BLibInitializer with ad unit IDs and other configurations.
        BLibInitializer.instance.adInterstitialId = getAdInterstitialId()
        BLibInitializer.instance.adBannerId = getAdBannerId()
        BLibInitializer.instance.adRewardedId = getAdRewardedId()
        BLibInitializer.instance.adNativeId = getAdNativeId()
        BLibInitializer.instance.adAppOpenId = getAdAppOpenId()
        BLibInitializer.instance.useCollapsibleBanner = isUseCollapsibleBanner()

        // Null when the subclass keeps the default getAppId().
        BLibInitializer.instance.appId = getAppId()

        // Initialize the Firebase for the application.
        FirebaseApp.initializeApp(this)

        // Initialize FirebaseHelper with the application context.
        FirebaseHelper.instance.init(this)
    }
}
