/*
 * Checks Google Play for a flexible app update, starts its download flow and installs the update
 * once it is downloaded. All state lives in this singleton: checkForUpdate replaces the shared
 * manager, registers the single listener on it and records the last AppUpdateInfo it acted on. The
 * updateTriggered flag links the two halves. It is set when a flow is started, and it is cleared
 * either by the listener as it calls completeUpdate or by a check that starts nothing.
 * unregisterInstallListener detaches the listener from whichever manager is current.
 */
package com.alroren.core.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.concurrent.atomic.AtomicBoolean

object InAppUpdate {

    /**
     * Passed to startUpdateFlowForResult, so the activity's result for the update dialog arrives
     * under this code.
     */
    var requestCode = 32415
    private var appUpdateManager: AppUpdateManager? = null
    private var appUpdateInfo: AppUpdateInfo? = null

    /**
     * True from when a flow is started until the DOWNLOADED state is handled or a later check
     * finds nothing new to start.
     */
    private val updateTriggered = AtomicBoolean(false)

    // Install state listener function: completes the update once the download is done
    private val installStateListener = InstallStateUpdatedListener { state ->
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                // compareAndSet lets only one DOWNLOADED event call completeUpdate per started
                // flow; repeated events see false and do nothing.
                if (updateTriggered.compareAndSet(true, false)) {
                    appUpdateManager?.completeUpdate()
                }
            }
            else -> {}
        }
    }

    private fun startUpdateFlow(updateInfo: AppUpdateInfo?, activity: Activity) {
        if (updateInfo == null) return
        // Any exception from starting the flow is swallowed here, and the caller still sets
        // updateTriggered afterwards.
        try {
            appUpdateManager?.startUpdateFlowForResult(
                updateInfo,
                activity,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(),
                requestCode
            )
        } catch (e: Exception) {
            return
        }
    }

    @JvmStatic
    fun checkForUpdate(context: Activity) {
        try {
            FirebaseHelper.logEvent("start_in_app_update")
            // The manager of an earlier call lets go of the listener before a new one takes it.
            unregisterInstallListener()
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            appUpdateManager.registerListener(installStateListener)
            this.appUpdateManager = appUpdateManager
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask?.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // An info equal to the stored one counts as already handled, so repeated
                    // checks for the same update do not start the flow again.
                    if (info != appUpdateInfo) {
                        appUpdateInfo = info
                        startUpdateFlow(appUpdateInfo, context)
                        updateTriggered.set(true)
                        FirebaseHelper.logEvent("start_in_app_update_now")
                    } else {
                        updateTriggered.set(false)
                    }
                } else {
                    // No flexible update is available, so the flag is cleared and a later
                    // DOWNLOADED state will not call completeUpdate.
                    updateTriggered.set(false)
                }
            }
        } catch (e: Exception) {
            return
        }
    }

    @JvmStatic
    fun unregisterInstallListener() {
        // Only the latest manager holds the listener; each checkForUpdate call unregisters the one
        // before.
        appUpdateManager?.unregisterListener(installStateListener)
    }
}
