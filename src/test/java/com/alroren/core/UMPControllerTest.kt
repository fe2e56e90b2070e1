/*
 * One Robolectric test, run with a plain Application: initConsent runs on a new activity and the
 * main looper is idled. The test then expects UMP consent status OBTAINED, the answer stored in
 * BPrefs and the EEA DMA flag sent to Adjust.
 */
package com.alroren.core

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.adjust.sdk.Adjust
import com.alroren.core.utils.BPrefs
import com.alroren.core.utils.UMPController
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UMPControllerTest {

    @Test
    fun consentFormIsShownWhenRequiredAndTheAnswerIsStoredAndPushed() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BPrefs.initPrefs(activity)

        BLibInitializer.initConsent(activity)
        // Idling the main looper lets the consent request and form callbacks finish before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        val consent = UserMessagingPlatform.getConsentInformation(activity)
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.consentStatus)
        assertTrue(BPrefs.isUmpObtained())
        // Adjust is expected to receive the DMA setting google_dma.eea=1.
        assertTrue(Adjust.getRecorded().any { it.contains("google_dma.eea=1") })
    }
}
