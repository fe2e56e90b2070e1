/*
 * A dialog fragment that shows one of five promotional images, picked at random, and opens a store
 * listing for another app when the image or the submit button is tapped. After opening the listing
 * it closes itself and logs a click event. Tapping anywhere else on the root closes it without
 * opening anything. A shown event is logged from bindListeners.
 */
package com.alroren.entertainment.gun.simulator.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dallavan.core.BUtils
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.DialogAdsGunBinding
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick

class DialogDownloadGun: BaseFragment<DialogAdsGunBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAdsGunBinding {
        return DialogAdsGunBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        FirebaseHelper.logEvent("dlg_3d_gun_shown")
    }

    override fun initViews() {
        binding.ivSubmit.setOnSafeClick { downloadGun() }
        binding.icon.setOnSafeClick { downloadGun() }
        // The image and the submit button have their own click listeners, so taps on them are
        // handled there and only taps elsewhere close the dialog this way.
        binding.root.setOnSafeClick { popBackStack() }
    }

    override fun initData() {
        val listGuns = listOf(
            R.drawable.img_ads_gun_1,
            R.drawable.img_ads_gun_2,
            R.drawable.img_ads_gun_3,
            R.drawable.img_ads_gun_4,
            R.drawable.img_ads_gun_5,
        )

        // The list always has five entries, so random() never hits the empty-list case and does
        // not throw.
        binding.icon.setImageResource(listGuns.random())
    }

    private fun downloadGun(){
        // Any exception from the store call or the pop is swallowed, and since logging comes last
        // the click event is then not logged.
        try {
            // With no attached context nothing runs, not even the event log.
            context?.let {
                closeActivityOverlay()
                BUtils.openStoreListing(it, "com.alroren.simulation.gun3d.realistic.fungames")
                popBackStack()
                FirebaseHelper.logEvent("btn_download_3d_gun_clicked")
            }
        } catch (_: Exception) { }
    }

    companion object {
        fun newInstance() =
            DialogDownloadGun()
    }
}
