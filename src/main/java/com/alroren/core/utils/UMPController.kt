/*
 * Gathers user consent through the User Messaging Platform for one activity. requestConsentInfo
 * refreshes the consent status. loadFormIfRequired then loads a form only if one is available and
 * consent is not already obtained. handleFormLoaded keeps that form and shows it when the status
 * is REQUIRED. handleFormResult stores the outcome in BPrefs and sets the Adjust DMA consent to
 * match it.
 */
package com.alroren.core.utils

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class UMPController(private val activity: Activity?) {
    // Internal state / reference objects
    private var consentInformation: ConsentInformation? = null
    /**
     * Set only by handleFormLoaded, so it stays null until a form load succeeds and
     * showConsentFormIfRequired does nothing before then.
     */
    private var consentForm: ConsentForm? = null

    // Logging
    private fun logLoadFormError(e: FormError) {
        FirebaseHelper.logEvent("load_ump_form_error")
    }

    private fun logObtained() {
        FirebaseHelper.logEvent("ump_consent_OBTAINED")
    }

    private fun logOthers() {
        consentInformation?.let {
            FirebaseHelper.logEvent("ump_consent_${it.consentStatus}")
        }
    }

    fun requestConsentInfo() {
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // Null when the activity is null, which makes the update request below a no-op.
        consentInformation = activity?.applicationContext?.let { UserMessagingPlatform.getConsentInformation(it) }
        // Consent information only exists when the activity is set
        consentInformation?.requestConsentInfoUpdate(
            activity!!,
            params,
            ::loadFormIfRequired,
            { }
        )
    }

    private fun loadFormIfRequired() {
        // A null consentInformation fails the first check, so the method returns without loading.
        if (consentInformation?.isConsentFormAvailable != true
            || consentInformation?.consentStatus == ConsentStatus.OBTAINED) {
            return
        }
        loadConsentForm()
    }

    fun loadConsentForm() {
        FirebaseHelper.logEvent("load_ump_form")
        activity?.run {
            UserMessagingPlatform.loadConsentForm(
                this,
                ::handleFormLoaded,
                ::logLoadFormError
            )
        }
    }

    private fun handleFormLoaded(form: ConsentForm) {
        consentForm = form
        showConsentFormIfRequired()
    }

    fun showConsentFormIfRequired() {
        // Any status other than REQUIRED, such as NOT_REQUIRED or OBTAINED, leaves the form
        // unshown.
        if (consentInformation?.consentStatus == ConsentStatus.REQUIRED && activity != null)
            consentForm?.show(activity, ::handleFormResult)
    }

    private fun handleFormResult(formError: FormError?) {
        // The status is read again after the form closes, so a dismissed form or a form error
        // falls to the else branch unless the status became OBTAINED.
        if (consentInformation?.consentStatus == ConsentStatus.OBTAINED) {
            // Consent has been gathered.
            logObtained()
            BPrefs.setUmpObtained(true)
            // Set adjust dma consent with its default value here
            AdjustHelper.setAdjustDmaConsent()
        } else {
            // Set adjust dma consent as false here
            AdjustHelper.setAdjustDmaConsent(false)
            BPrefs.setUmpObtained(false)

            // Consent has not been gathered.
            logOthers()
        }
    }
}
