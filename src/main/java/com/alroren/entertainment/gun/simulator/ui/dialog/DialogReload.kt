/*
 * Asks the user to reload a weapon, with text and image chosen by type. The reload button logs an
 * event and shows an interstitial when the remote flag allows it. It then runs reloadCallback and
 * pops this fragment. The close button logs, pops through the activity's fragment manager, and
 * then opens the rate dialog in typeRate mode. Event names are built from type, such as
 * "clicked_reload_bomb".
 */
package com.alroren.entertainment.gun.simulator.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alroren.core.UniversalAdFactory
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.entertainment.gun.ext.isAdsOnReloadBtn
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.DialogReloadBinding
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.loadResourceImage

class DialogReload : BaseFragment<DialogReloadBinding>() {
    /**
     * Resource name passed to loadResourceImage, and only read for typeBomb.
     */
    var bombPreview: String? = null
    var reloadCallback: (() -> Unit)? = null
    var playQuizCallback: (() -> Unit)? = null

    /**
     * typeGun has no branch in initData, so it keeps the texts and image defined in the layout.
     */
    var type = typeGun

    companion object {
        const val typeGun = "reload_gun"
        const val typeScifi = "reload_scifi"
        const val typeLight = "reload_light"
        const val typeBomb = "reload_bomb"
        const val typeStunGun = "reload_stun_gun"

        fun newInstance(type: String, bombPreview: String? = null, cbReload: (() -> Unit), cbPlayQuiz:(() -> Unit))
                : DialogReload {
            val dl = DialogReload()
            dl.type = type
            dl.bombPreview = bombPreview
            dl.reloadCallback = cbReload
            dl.playQuizCallback = cbPlayQuiz
            return dl
        }
    }

    private fun onCloseClick(view: View) {
        closeActivityOverlay()
        FirebaseHelper.logEvent("close_$type")
        // Popped after this method, so the rate dialog is still added through this fragment's
        // activity.
        activity?.supportFragmentManager?.popBackStack()
        showRateDialog(DialogRate.typeRate)
    }

    private fun onReloadClick(view: View) {
        FirebaseHelper.logEvent("clicked_$type")
        if (RemoteConfigHelper.isAdsOnReloadBtn()) {
            UniversalAdFactory.showInterstitial(activity, "dialog_$type")
        }
        // reloadCallback runs before the pop, while this fragment is still attached.
        reloadCallback?.invoke()
        popBackStack()
    }

    override fun bindListeners() {
        FirebaseHelper.logEvent("dialog_type_$type")
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogReloadBinding {
        return DialogReloadBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.btnClose.setOnClickListener {
            onCloseClick(it)
        }
        binding.btnReload.setOnClickListener {
            onReloadClick(it)
        }
    }

    override fun initData() {
        when (type) {
            // Sci-fi and light share the same texts and differ only in the bullet image.
            typeScifi, typeLight -> {
                binding.tvPleaseReload.text = getString(R.string.A)
                binding.tvTotalBullet.text = getString(R.string.m0)
                if (type == typeScifi) {
                    binding.bulletBig.setImageResource(R.drawable.Y2)
                } else {
                    binding.bulletBig.setImageResource(R.drawable.e3)
                }
            }

            typeBomb -> {
                binding.tvPleaseReload.text = getString(R.string.e0)
                // A null bombPreview leaves the layout's image in place.
                bombPreview?.let {
                    binding.bulletBig.loadResourceImage(context, it)
                }
            }

            // Uses the same texts and the same image as typeLight.
            typeStunGun -> {
                binding.tvPleaseReload.text = getString(R.string.A)
                binding.tvTotalBullet.text = getString(R.string.m0)
                binding.bulletBig.setImageResource(R.drawable.e3)
            }
        }
        binding.tvReload.isSelected = true
        binding.tvTotalBullet.isSelected = true
    }
}
