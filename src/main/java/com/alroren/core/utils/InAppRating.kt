/*
 * Shows the Google Play in-app review dialog and logs each stage to analytics. requestRatingIfDue
 * checks a stored flag before starting. startReviewFlow asks Play for a ReviewInfo.
 * launchReviewIfSuccessful turns that ReviewInfo into the review dialog, and logReviewComplete
 * logs how the dialog's task ended.
 */
package com.alroren.core.utils

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppRating {
    companion object {
        private fun logReviewComplete(ret: Task<*>) {
            val bundle = Bundle().apply {
                // Each task flag is sent as a string ("true" or "false") rather than as a boolean
                // parameter.
                putString("isComplete", ret.isComplete.toString())
                putString("isSuccessful", ret.isSuccessful.toString())
                putString("isCanceled", ret.isCanceled.toString())
            }
            FirebaseHelper.logEventWithParams("inapp_rating_complete", bundle)
        }

        private fun launchReviewIfSuccessful(
            manager: ReviewManager,
            activity: Activity,
            task: Task<*>
        ) {
            if (task.isSuccessful) {
                // A successful requestReviewFlow task carries a ReviewInfo, so the cast is only
                // reached inside this branch.
                val reviewInfo = task.result as ReviewInfo
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                FirebaseHelper.logEvent("inapp_rating_show")
                flow.addOnCompleteListener(::logReviewComplete)
            } else {
                FirebaseHelper.logEvent("inapp_rating_failed")
            }
        }

        @JvmStatic
        fun startReviewFlow(activity: Activity?) {
            activity?.let {
                val manager = ReviewManagerFactory.create(it)
                // The request runs asynchronously, and the listener keeps the same manager and
                // activity so the flow launches on them.
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    launchReviewIfSuccessful(manager, it, task)
                }
            }
        }

        @JvmStatic
        fun requestRatingIfDue(activity: Activity?) {
            activity?.let {
                BPrefs.initPrefs(it.applicationContext)
                if (!BPrefs.isInAppRated()) {
                    // The flag is set before the flow starts, so a failed request or a dismissed
                    // dialog still counts and later calls do nothing.
                    BPrefs.setInAppRated()
                    startReviewFlow(it)
                }
            }
        }
    }
}
