/*
 * One fragment that serves three modes, chosen by dialogType: settings, change background, and gun
 * detail. In settings mode it shows three switches, and each change is saved through
 * SharePreferencesUtils and reported through settingCallback. In detail mode it fills text fields,
 * an asset image and an optional underlined reference link from a GunModelItem. newInstance sets
 * the mode, item, callback and target container on the new instance before it is shown. initViews
 * attaches the switch listeners only in settings mode, and initData fills the views for the chosen
 * mode. Share, rate and policy buttons work in every mode, and each handler calls
 * closeActivityOverlay first.
 */
package com.alroren.entertainment.gun.simulator.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.dallavan.core.BUtils
import com.alroren.core.utils.FirebaseHelper
import com.alroren.entertainment.gun.simulator.R
import com.alroren.entertainment.gun.simulator.databinding.DialogGunDetailBinding
import com.alroren.entertainment.gun.simulator.model.GunModelItem
import com.alroren.entertainment.gun.simulator.ui.fragment.BaseFragment
import com.alroren.entertainment.gun.simulator.utils.loadAssetImage
import com.alroren.entertainment.gun.simulator.utils.setOnSafeClick
import com.alroren.entertainment.gun.simulator.utils.showView
import com.alroren.entertainment.gun.simulator.utils.SharePreferencesUtils

class DialogGunDetail: BaseFragment<DialogGunDetailBinding>() {

    /**
     * Expected to be one of the three TYPE_ constants. A value outside them matches no branch in
     * initData, so only the marquee flags after the when are set.
     */
    private var dialogType = TYPE_SETTING
    /**
     * Read only in detail mode. If it is null there, the detail layout is made visible but left
     * unfilled.
     */
    private var gunItem: GunModelItem? = null
    /**
     * Receives the preference key string and the new checked state for each switch change. When it
     * is null, the change is only saved.
     */
    private var settingCallback: ((String, Boolean) -> Unit)? = null
    /**
     * Chooses where the rate dialog is added: R.id.main_container when true, R.id.container when
     * false.
     */
    private var replaceInMain = true
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogGunDetailBinding {
        return DialogGunDetailBinding.inflate(layoutInflater)
    }

    override fun bindListeners() {
        // The event name includes the mode, for example "dialog_gun_type_setting".
        FirebaseHelper.logEvent("dialog_gun_$dialogType")
    }

    override fun initViews() {
        binding.closeIcon.setOnSafeClick { 
            closeActivityOverlay()
            popBackStack()
        }

        // Switch listeners exist only in settings mode, so in the other modes toggling a switch
        // saves nothing and calls no callback.
        if (dialogType == TYPE_SETTING) {
            binding.swEffect.setOnCheckedChangeListener { buttonView, isChecked ->
                onEffectSwitchChanged(buttonView, isChecked)
            }
            binding.swFlash.setOnCheckedChangeListener { buttonView, isChecked ->
                onFlashSwitchChanged(buttonView, isChecked)
            }
            binding.swVibrator.setOnCheckedChangeListener { buttonView, isChecked ->
                onVibratorSwitchChanged(buttonView, isChecked)
            }
        }

        // These three buttons are wired in every mode, not only in settings.
        binding.btnShare.setOnClickListener { onShareAppClick(it)  }
        binding.btnRate.setOnClickListener { onRateClick(it)  }
        binding.btnPolicy.setOnClickListener { onPolicyClick(it)  }
    }

    override fun initData() {
        when (dialogType) {
            TYPE_SETTING -> {
                binding.titleText.text = getString(R.string.setting)
                binding.ivGun.setImageResource(R.drawable.ic_setting)
                binding.layoutSetting.visibility = View.VISIBLE
                // The switches start from the stored preference values.
                binding.swEffect.isChecked = SharePreferencesUtils.isKeyCheckSwitchEffect()
                binding.swFlash.isChecked = SharePreferencesUtils.isKeyCheckSwitchFlash()
                binding.swVibrator.isChecked = SharePreferencesUtils.isKeyCheckSwitchVibrator()
            }
            TYPE_CHANGE_BG -> {
                binding.titleText.text = getString(R.string.change_background)
                binding.tvChange.showView()
                binding.ivChange.showView()
            }
            TYPE_DETAIL -> {
                binding.layoutDetail.visibility = View.VISIBLE
                // All detail fields, and the reference link listener, are set only when a gun item
                // was supplied.
                gunItem?.let { gun->
                    binding.titleText.text = gun.name
                    binding.tvInService.text = gun.in_service
                    binding.tvPlace.text = gun.place
                    binding.tvLength.text = gun.length
                    binding.tvWeight.text = gun.weight
                    binding.ivGun.loadAssetImage(context, gun.image)
                    binding.tvType.text = gun.type
                    // The link row is made visible only for a non-empty link. The click listener
                    // below is attached either way.
                    if (gun.ref_link.isNotEmpty()) {
                        binding.layoutRefLink.visibility = View.VISIBLE
                        val spannableString = SpannableString(gun.ref_link)
                        // The span covers the whole text, from 0 to length, with no span flags.
                        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
                        binding.tvRefLink.text = spannableString
                    }

                    binding.tvRefLink.setOnClickListener { onRefLinkClick(gun, it) }
                    // Selecting a TextView is what lets marquee ellipsizing scroll it. The same
                    // holds for tvChange and tvDescription below, which are selected in every
                    // mode.
                    binding.titleText.isSelected = true
                }
            }
        }
        binding.tvChange.isSelected = true
        binding.tvDescription.isSelected = true
    }

    /**
     * All three switch handlers follow the same pattern: save the new state, then pass a fixed key
     * string and the state to the callback.
     */
    private fun onEffectSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        closeActivityOverlay()
        SharePreferencesUtils.setKeyCheckSwitchEffect(isChecked)
        settingCallback?.invoke("com.alroren.gun.simulator.KEY_CHECK_SWITCH_EFFECT", isChecked)
    }

    private fun onFlashSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        closeActivityOverlay()
        SharePreferencesUtils.setKeyCheckSwitchFlash(isChecked)
        settingCallback?.invoke("com.alroren.gun.simulator.KEY_CHECK_SWITCH_FLASH", isChecked)
    }

    private fun onVibratorSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        closeActivityOverlay()
        SharePreferencesUtils.setKeyCheckSwitchVibrator(isChecked)
        settingCallback?.invoke("com.alroren.gun.simulator.KEY_CHECK_SWITCH_VIBRATOR", isChecked)
    }

    private fun onShareAppClick(view: View) {
        closeActivityOverlay()
        // Shares this app by its own package name. Nothing happens while the fragment is detached.
        context?.let { BUtils.shareApp(it, it.packageName) }
    }

    private fun onRateClick(view: View) {
        closeActivityOverlay()
        // Pops this dialog first, so the rate dialog replaces it instead of stacking on top. The pop
        // runs after this method, as in DialogReload, so the rate dialog is still added through
        // this dialog's activity.
        activity?.supportFragmentManager?.popBackStack()
        // Opens the rate dialog in its settings variant, in the container chosen by replaceInMain.
        addFragmentInActivity(DialogRate.newInstance(DialogRate.typeRateInSetting), if (replaceInMain) R.id.main_container else R.id.container)
    }

    private fun onPolicyClick(view: View) {
        closeActivityOverlay()
        openPolicy(activity)
    }

    /**
     * A null activity starts nothing. A failure to start the intent, such as no app able to view
     * the URL, is printed and swallowed.
     */
    private fun openPolicy(activity: Activity?) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"))
            activity?.startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onRefLinkClick(gun: GunModelItem, view: View) {
        try {
            // Fragment.startActivity throws when the fragment is not attached, and an unhandled
            // link throws ActivityNotFoundException. Both are swallowed here, so the tap does
            // nothing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(gun.ref_link)))
        } catch (_: Exception){}
    }

    companion object {
        const val TYPE_SETTING = "type_setting"
        const val TYPE_DETAIL = "type_detail"
        const val TYPE_CHANGE_BG = "type_change_bg"
        @JvmStatic
        fun newInstance(typeDialog: String, gun: GunModelItem? = null, replaceInMain: Boolean = true, cbSetting: ((String, Boolean) -> Unit)? = null) =
            DialogGunDetail().apply {
                this.dialogType = typeDialog
                this.gunItem = gun
                this.settingCallback = cbSetting
                this.replaceInMain = replaceInMain
            }
    }
}
