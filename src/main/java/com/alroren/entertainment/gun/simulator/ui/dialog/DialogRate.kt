/*
 * Shows a dialog in one of three modes: exit confirmation, a rate prompt, or a rate prompt opened
 * from settings. The mode is set by newInstance and is also used as the suffix of the logged
 * event. initData shows containerTwo with exit texts and a native ad for typeExit, or
 * containerThree for either rate mode. The primary action closes the dialog and, in rate modes,
 * stores the three-day remind key. The secondary action either runs closeCallback for exit, or
 * opens the store listing and stores the hide key.
 */
package com.alroren.entertainment.gun.simulator.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dallavan.core.BUtils
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.isInAppRating
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.ads.NativeAdHelper
import com.alroren.entertainment.gun.simulator.databinding.DialogRateBinding
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.HandleRate
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils
import com.alroren.entertainment.gun.simulator.utils.showView

class DialogRate : BaseFragment<DialogRateBinding>() {
    var closeCallback: (() -> Unit)? = null
    /**
     * Defaults to typeExit when the dialog is built without newInstance.
     */
    var type: String = typeExit
    companion object {
        const val typeRate = "type_rate"
        const val typeRateInSetting = "type_rate_in_setting"
        const val typeExit = "type_exit"

        fun newInstance(type: String, cb: (() -> Unit)? = null): DialogRate {
            val dl = DialogRate()
            dl.type = type
            dl.closeCallback = cb
            return dl
        }
    }

    private fun onPrimaryClick(view: View) {
        closeActivityOverlay()
        popBackStack()
        // Exit mode closes without touching the stored remind setting.
        if (type == typeRate || type == typeRateInSetting) {
            SharePreferencesUtils.setTypeRemindRate(
                HandleRate.remindThreeDayKey
            )
        }
    }

    private fun onSecondaryClick(view: View) {
        closeActivityOverlay()
        // In exit mode the dialog is popped first, and closeCallback then handles whatever follows
        // the exit.
        if (type == typeExit) {
            popBackStack()
            closeCallback?.invoke()
        } else {
            // Any exception from opening the store is swallowed, so the dialog still closes and
            // the hide key is still written.
            try {
                if (type == typeRateInSetting) {
                    // The settings mode opens the listing with a non-null context; the other rate
                    // mode passes activity directly.
                    context?.let {
                        BUtils.openOwnStoreListing(it)
                    }
                } else {
                    // The flag is read, but the store listing opens either way
                    RemoteConfigHelper.isInAppRating()
                    BUtils.openOwnStoreListing(activity)
                }

            } catch (e: Exception) {
            }

            popBackStack()
            // Storing the hide key means a rate click is recorded even if the store could not be
            // opened.
            SharePreferencesUtils.setTypeRemindRate(
                HandleRate.hideRateKey
            )
        }
    }

    override fun bindListeners() {
        // For example, newInstance(typeRate) logs the event "dialog_type_rate".
        FirebaseHelper.logEvent("dialog_$type")
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogRateBinding {
        return DialogRateBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.containerOne.setOnClickListener {
            onPrimaryClick(it)
        }
        binding.captionFour.setOnClickListener {
            onSecondaryClick(it)
        }
    }

    override fun initData() {
        when (type) {
            typeExit -> {
                binding.containerTwo.showView()
                // Only typeExit overrides these texts. The rate types keep the layout text and
                // only reveal containerThree.
                binding.titleText.text = getString(R.string.B)
                binding.bodyText.text = getString(R.string.a0)
                binding.captionFour.text = getString(R.string.R0)
                // Posting defers the ad request until after initData has returned.
                handler.post {
                    loadNativeAd()
                }
            }

            typeRateInSetting, typeRate -> {
                binding.containerThree.showView()
            }
        }
    }


    private fun loadNativeAd() {
        NativeAdHelper.showAd(
            activity, binding.adBanner.nativeAdView, false, null, true
        )
    }


}
