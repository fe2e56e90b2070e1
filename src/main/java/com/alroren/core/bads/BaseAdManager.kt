/*
 * Holds the load state shared by ad managers: an 8-second timeout on the main-thread handler,
 * retry limits, the load callback and the reward flag. loadInProgress and loadCount keep the
 * timeout and the load callbacks from both reporting a result.
 */
package com.alroren.core.bads

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseAdManager(
    private val adType: BAdType,
    val hasLoadAdTimeoutHandler: Boolean
) {
    /**
     * Results that arrive after this are dropped, because every report goes through the nullable
     * loadCallback.
     */
    open fun clearLoadCallback() {
        loadCallback = null
    }

    private val tag = "BaseAdManager"
    val timeoutMs = 8000L
    val retryDelayMs = 300L
    val successTarget = 1
    val loadInProgress = AtomicBoolean(false)
    val loadCount = AtomicInteger(0)
    val handler = Handler(Looper.getMainLooper())

    val maxRetries = 5
    val loadTimeoutMs = 8000L

    // Reports a failed load when no result arrived before the timeout.
    val timeoutRunnable = Runnable {
        // The compareAndSet loses if a success already claimed the slot, and setting loadCount
        // blocks a later onLoadFailed report.
        if (loadCount.get() != successTarget) {
            if (loadInProgress.compareAndSet(false, true)) {
                loadCount.set(successTarget)
                loadCallback?.onAdFailedToLoad()
            }
        }
    }
    var lastLoadTime = System.currentTimeMillis()
    var retryCount = 0
    var loadCallback: BAdLoadCallback<*, *>? = null
    var userEarnedReward = false

    fun onLoadFailed() {
        // Only the call that moves loadCount from 0 to 1 reports; a failure after the timeout sees
        // 2 and stays silent.
        if (loadCount.incrementAndGet() == successTarget) {
            if (hasLoadAdTimeoutHandler) {
                handler.removeCallbacks(timeoutRunnable)
            }

            loadCallback?.onAdFailedToLoad()
        }
    }
}
