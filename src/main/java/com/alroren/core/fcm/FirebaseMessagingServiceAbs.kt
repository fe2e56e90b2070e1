/*
 * Base Firebase Cloud Messaging service that subclasses complete by supplying handleMessage.
 * onMessageReceived logs each incoming message and then calls handleMessage. Tokens from
 * onNewToken and from fetchToken both go to handleToken, which has an empty body here.
 * scheduleWork enqueues one MyWorker job through WorkManager.
 */
package com.alroren.core.fcm

import android.util.Log
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

@Suppress("unused")
abstract class FirebaseMessagingServiceAbs : FirebaseMessagingService {
    val TAG = "MyFCMService"
    val serviceCode = 99

    constructor():super()

    fun handleToken(token: String?) {
    }

    abstract fun handleMessage()

    fun isEnabled(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "onMessageReceived: $remoteMessage")

        // handleMessage takes no arguments, so the message content appears only in the log line
        // above.
        handleMessage()
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        handleToken(token)
    }

    override fun onMessageSent(msgId: String) {
        Log.d(TAG, "onMessageSent msgId = $msgId")
    }

    fun scheduleWork() {
        // The service itself is the Context that WorkManager needs.
        WorkManager.getInstance(this)
            .beginWith(
                OneTimeWorkRequestBuilder<MyWorker>().build()
            )
            .enqueue()
    }

    fun logTaskDone() {
        Log.d(TAG, "Short lived task is done.")
    }

    fun fetchToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                // On failure the method returns after logging, and handleToken is not called.
                Log.w(TAG, "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result
            Log.d(TAG, "obtainToken = $token")
            handleToken(token!!)
        }
    }
}
