/*
 * When the base messaging service calls handleMessage, this logs one fixed-name analytics event
 * through FirebaseHelper and does nothing more.
 */
package com.alroren.entertainment.gun.simulator.fcm

import com.alroren.core.fcm.FirebaseMessagingServiceAbs
import com.alroren.core.utils.FirebaseHelper

class MyFirebaseMessagingService : FirebaseMessagingServiceAbs() {
    override fun handleMessage() {
        FirebaseHelper.logEvent("fcm_post_notification")
    }
}
