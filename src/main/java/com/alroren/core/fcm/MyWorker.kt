/*
 * Background job enqueued by FirebaseMessagingServiceAbs.scheduleWork. doWork only writes a log
 * line and reports success, so WorkManager does not retry it.
 */
package com.alroren.core.fcm

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters

class MyWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    companion object {
        val TAG: String = MyWorker::class.java.simpleName
    }

    override fun doWork(): Result {
        Log.d(TAG, "Performing long running task in scheduled job")

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }
}
